/*
 * A pricing row that Result fills through the annotated setters and that callers read through the
 * getters. Fields a query does not set keep their defaults. Strings start empty or as NO and
 * numbers start at zero. The create and modify fields take the current time and
 * Application.USERNAME when the object is built.
 */
package inventory.model;

import app.db.schema.Column;

import conf.Application;

/**
 * A pricing row of an item (INVENTORY_PRICING); dates are epoch milliseconds.
 */
public class InvPrice {

    /**
     * 0 until INV_ID is loaded; Result converts any numeric or numeric-text column to a long for
     * this setter.
     */
    private long inv_id;
    private String batch_no = "";
    /**
     * Stays 0 when MFG_DATE is NULL, because Result skips NULL columns instead of calling the
     * setter.
     */
    private long mfg_date;
    private long exp_date;
    /**
     * Kept as text with the default NO rather than as a boolean; Result passes a column value to a
     * String setter through toString.
     */
    private String isInterState = "NO";
    private String dutyBySelf = "NO";
    /**
     * Amounts are doubles: Result converts a DECIMAL through doubleValue, so a value such as 0.1
     * arrives as the nearest double.
     */
    private double mrp;
    private double standard_cost;
    private double selling_price;
    private double tax_percentage;
    private double cost_with_tax;
    private double cost_without_tax;
    private double price_with_tax;
    private double price_without_tax;
    /**
     * Stays 0.0 when FIXED_DISCOUNT is NULL or absent from the query.
     */
    private double fixedDiscount;
    private String currency = "";
    /**
     * Stays 0 when APPLY_FROM is NULL, since no setter is called for it.
     */
    private long apply_from;
    /**
     * Stamped at construction; Result then overwrites it only when the row has a non-NULL
     * CREATE_ON.
     */
    private long create_on = System.currentTimeMillis();
    /**
     * Application.USERNAME is read when the object is built, so a later change to it affects only
     * objects built afterwards.
     */
    private String create_by = Application.USERNAME;
    /**
     * Like create_on, the construction time stands unless the row has a non-NULL MODIFY_ON.
     */
    private long modify_on = System.currentTimeMillis();
    private String modify_by = Application.USERNAME;

    public long getInv_id() {
        return inv_id;
    }

    /**
     * The annotation, not the method name, ties this setter to the INV_ID column that Result looks
     * up in upper case.
     */
    @Column(name = "INV_ID")
    public void setInv_id(long inv_id) {
        this.inv_id = inv_id;
    }

    public String getBatch_no() {
        return batch_no;
    }

    @Column(name = "BATCH_NO")
    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public long getMfg_date() {
        return mfg_date;
    }

    @Column(name = "MFG_DATE")
    public void setMfg_date(long mfg_date) {
        this.mfg_date = mfg_date;
    }

    public long getExp_date() {
        return exp_date;
    }

    @Column(name = "EXP_DATE")
    public void setExp_date(long exp_date) {
        this.exp_date = exp_date;
    }

    public String getIsInterState() {
        return isInterState;
    }

    @Column(name = "IS_INTER_STATE")
    public void setIsInterState(String isInterState) {
        this.isInterState = isInterState;
    }

    public String getDutyBySelf() {
        return dutyBySelf;
    }

    @Column(name = "DUTY_BY_SELF")
    public void setDutyBySelf(String dutyBySelf) {
        this.dutyBySelf = dutyBySelf;
    }

    public double getMrp() {
        return mrp;
    }

    /**
     * A DECIMAL MRP arrives as BigDecimal and reaches this setter through doubleValue.
     */
    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getStandard_cost() {
        return standard_cost;
    }

    @Column(name = "STANDARD_COST")
    public void setStandard_cost(double standard_cost) {
        this.standard_cost = standard_cost;
    }

    public double getSelling_price() {
        return selling_price;
    }

    @Column(name = "SELLING_PRICE")
    public void setSelling_price(double selling_price) {
        this.selling_price = selling_price;
    }

    public double getTax_percentage() {
        return tax_percentage;
    }

    /**
     * Any Number or decimal text in TAX_PERCENTAGE becomes a double here; text that is not a
     * number makes build throw.
     */
    @Column(name = "TAX_PERCENTAGE")
    public void setTax_percentage(double tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public double getCost_with_tax() {
        return cost_with_tax;
    }

    @Column(name = "COST_WITH_TAX")
    public void setCost_with_tax(double cost_with_tax) {
        this.cost_with_tax = cost_with_tax;
    }

    public double getCost_without_tax() {
        return cost_without_tax;
    }

    @Column(name = "COST_WITHOUT_TAX")
    public void setCost_without_tax(double cost_without_tax) {
        this.cost_without_tax = cost_without_tax;
    }

    public double getPrice_with_tax() {
        return price_with_tax;
    }

    @Column(name = "PRICE_WITH_TAX")
    public void setPrice_with_tax(double price_with_tax) {
        this.price_with_tax = price_with_tax;
    }

    public double getPrice_without_tax() {
        return price_without_tax;
    }

    @Column(name = "PRICE_WITHOUT_TAX")
    public void setPrice_without_tax(double price_without_tax) {
        this.price_without_tax = price_without_tax;
    }

    public double getFixedDiscount() {
        return fixedDiscount;
    }

    @Column(name = "FIXED_DISCOUNT")
    public void setFixedDiscount(double fixedDiscount) {
        this.fixedDiscount = fixedDiscount;
    }

    public String getCurrency() {
        return currency;
    }

    @Column(name = "CURRENCY")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getApply_from() {
        return apply_from;
    }

    /**
     * A DECIMAL or INTEGER APPLY_FROM is truncated to a long by longValue before this call.
     */
    @Column(name = "APPLY_FROM")
    public void setApply_from(long apply_from) {
        this.apply_from = apply_from;
    }

    public long getCreate_on() {
        return create_on;
    }

    @Column(name = "CREATE_ON")
    public void setCreate_on(long create_on) {
        this.create_on = create_on;
    }

    public String getCreate_by() {
        return create_by;
    }

    @Column(name = "CREATE_BY")
    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public long getModify_on() {
        return modify_on;
    }

    @Column(name = "MODIFY_ON")
    public void setModify_on(long modify_on) {
        this.modify_on = modify_on;
    }

    public String getModify_by() {
        return modify_by;
    }

    /**
     * A non-String MODIFY_BY value would arrive here as its toString form.
     */
    @Column(name = "MODIFY_BY")
    public void setModify_by(String modify_by) {
        this.modify_by = modify_by;
    }
}
