/*
 * getCompany reads the name and address from the Application settings on every call, so a changed
 * setting shows in the next object it builds.
 */
package app.comp.db;

import conf.Application;

/**
 * The company that prints the reports, from the settings in conf.Application.
 */
public class CompanyData {

    private final String companyName, address;

    CompanyData(String companyName, String address) {
        this.companyName = companyName;
        this.address = address;
    }

    public static CompanyData getCompany() {
        return new CompanyData(Application.COMPANY_NAME, Application.COMPANY_ADDRESS);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }
}
