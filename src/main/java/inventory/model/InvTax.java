/*
 * Holds one INVENTORY_TAX row for an item's pricing: a VAT percentage, plus an amount for each
 * charge kept twice, once per unit and once per sub-unit. Each field has a getter and a setter
 * whose @Column gives its column. Nothing here converts a unit amount into a sub-unit amount or
 * computes an amount from vatPercentage, so the caller or the row must set both forms.
 */
package inventory.model;

import app.db.schema.Column;

/**
 * The tax row of an item's pricing (INVENTORY_TAX).
 */
public class InvTax {

    /**
     * INV_ID and PRICING_ID key the row to an item and one of its pricings, the same pair InvStock
     * carries.
     */
    private long invId;
    private long pricingId;
    private double vatPercentage;
    /**
     * Charges come as pairs (VAT, advance levy, fees, tpf, ipf and council), each per unit and
     * then per sub-unit.
     */
    private double vatInUnit;
    private double vatInSubUnit;
    private double advLavyInUnit;
    private double advLavyInSubUnit;
    private double feesInUnit;
    private double feesInSubunit;
    private double tpfInUnit;
    private double tpfInSubUnit;
    private double ipfInUnit;
    private double ipfInSubUnit;
    private double councilInUnit;
    private double councilInSubUnit;
    /**
     * Empty string by default, so it stays non-null unless setFeesType is given null; its allowed
     * values are not fixed here.
     */
    private String feesType = "";

    public long getInvId() {
        return invId;
    }

    @Column(name = "INV_ID")
    public void setInvId(long invId) {
        this.invId = invId;
    }

    public long getPricingId() {
        return pricingId;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    public double getVatPercentage() {
        return vatPercentage;
    }

    @Column(name = "VAT_PERCENTAGE")
    public void setVatPercentage(double vatPercentage) {
        this.vatPercentage = vatPercentage;
    }

    public double getVatInUnit() {
        return vatInUnit;
    }

    @Column(name = "VAT_IN_UNIT")
    public void setVatInUnit(double vatInUnit) {
        this.vatInUnit = vatInUnit;
    }

    public double getVatInSubUnit() {
        return vatInSubUnit;
    }

    @Column(name = "VAT_IN_SUB_UNIT")
    public void setVatInSubUnit(double vatInSubUnit) {
        this.vatInSubUnit = vatInSubUnit;
    }

    public double getAdvLavyInUnit() {
        return advLavyInUnit;
    }

    /**
     * The column is spelled ADV_LAVY here, while InvVoucherMaster maps ADV_LEVY; the two spellings
     * are not interchangeable between these classes.
     */
    @Column(name = "ADV_LAVY_IN_UNIT")
    public void setAdvLavyInUnit(double advLavyInUnit) {
        this.advLavyInUnit = advLavyInUnit;
    }

    public double getAdvLavyInSubUnit() {
        return advLavyInSubUnit;
    }

    @Column(name = "ADV_LAVY_IN_SUB_UNIT")
    public void setAdvLavyInSubUnit(double advLavyInSubUnit) {
        this.advLavyInSubUnit = advLavyInSubUnit;
    }

    public double getFeesInUnit() {
        return feesInUnit;
    }

    @Column(name = "FEES_IN_UNIT")
    public void setFeesInUnit(double feesInUnit) {
        this.feesInUnit = feesInUnit;
    }

    public double getFeesInSubunit() {
        return feesInSubunit;
    }

    /**
     * The annotation reads FEES_IN_SUBUNIT, unlike the _SUB_UNIT ending of the other pairs, so
     * renaming it to match them changes which column it maps to.
     */
    @Column(name = "FEES_IN_SUBUNIT")
    public void setFeesInSubunit(double feesInSubunit) {
        this.feesInSubunit = feesInSubunit;
    }

    public double getTpfInUnit() {
        return tpfInUnit;
    }

    @Column(name = "TPF_IN_UNIT")
    public void setTpfInUnit(double tpfInUnit) {
        this.tpfInUnit = tpfInUnit;
    }

    public double getTpfInSubUnit() {
        return tpfInSubUnit;
    }

    @Column(name = "TPF_IN_SUB_UNIT")
    public void setTpfInSubUnit(double tpfInSubUnit) {
        this.tpfInSubUnit = tpfInSubUnit;
    }

    public double getIpfInUnit() {
        return ipfInUnit;
    }

    @Column(name = "IPF_IN_UNIT")
    public void setIpfInUnit(double ipfInUnit) {
        this.ipfInUnit = ipfInUnit;
    }

    public double getIpfInSubUnit() {
        return ipfInSubUnit;
    }

    @Column(name = "IPF_IN_SUB_UNIT")
    public void setIpfInSubUnit(double ipfInSubUnit) {
        this.ipfInSubUnit = ipfInSubUnit;
    }

    public double getCouncilInUnit() {
        return councilInUnit;
    }

    @Column(name = "COUNCIL_IN_UNIT")
    public void setCouncilInUnit(double councilInUnit) {
        this.councilInUnit = councilInUnit;
    }

    public double getCouncilInSubUnit() {
        return councilInSubUnit;
    }

    @Column(name = "COUNCIL_IN_SUB_UNIT")
    public void setCouncilInSubUnit(double councilInSubUnit) {
        this.councilInSubUnit = councilInSubUnit;
    }

    public String getFeesType() {
        return feesType;
    }

    @Column(name = "FEES_TYPE")
    public void setFeesType(String feesType) {
        this.feesType = feesType;
    }
}
