/*
 * Holds one item line of VIEW_INV_VOUCHER, or one row of an item, category or packing summary, as
 * fields with a getter and a @Column-named setter each. Inv_Voucher_Items_Loader fills lists of
 * it, either with every line of a party's vouchers of one type over a period or with the lines of
 * one voucher. Transit_Lost shows eight of its fields per row. Summary rows carry only their
 * grouping and sum columns, so the other fields keep their defaults of 0 or empty string.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

/**
 * An item line of VIEW_INV_VOUCHER, or the sums of the item, category and packing summaries (INVOICE, QNTY_*, ...).
 */
public class InvVoucher {

    /**
     * The line's own id; the loaders sort by it after LONGDATE as a tie-breaker, or by it alone
     * within one voucher.
     */
    private long id;
    /**
     * The ID of the voucher master this line belongs to; byMasterId selects on it, and Delete
     * marks every line with this MASTER_ID inactive together with its master.
     */
    private long masterId;
    private String vchType = "";
    /**
     * The column is VCH_NO here, while InvVoucherMaster reads the voucher number from VOUCHER_NO.
     */
    private String vchNo = "";
    private long longDate;
    private String ledgerName = "";
    private long itemId;
    private String itemName = "";
    private String batchNo = "";
    private String unit = "";
    private double mrp;
    /**
     * PACKING and UNIT_VALUE are whole numbers held as int, while the quantities and amounts are
     * doubles.
     */
    private int packing;
    private long categoryId;
    private String categoryName = "";
    private String groupName = "";
    private int unitValue;
    /**
     * Filled from the INVOICE column of the summary queries; lines without that column leave it at
     * 0.
     */
    private long invoice;
    /**
     * Quantity comes in several forms: in units, in sub-units, as billed, and as qntyBl and
     * qntyLpl. Nothing here converts one form into another, so each comes straight from its
     * column.
     */
    private double qntyInUnit;
    private double qntyInSubunit;
    /**
     * Transit_Lost shows this field in its QNTY column, to two decimals.
     */
    private double qntyBilled;
    private double qntyBl;
    private double qntyLpl;
    /**
     * The amounts from mrpTotal to billedAmount are independent doubles; Transit_Lost shows
     * itemTotal and billedAmount as ITEM TOTAL and BILLED AMOUNT.
     */
    private double mrpTotal;
    private double vatAmount;
    /**
     * ADV_LAVY_AMOUNT keeps the spelling InvTax uses, not InvVoucherMaster's ADV_LEVY.
     */
    private double advLavyAmount;
    private double fees;
    private double itemTotal;
    private double billedAmount;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getMasterId() {
        return masterId;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public String getVchType() {
        return vchType;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public long getItemId() {
        return itemId;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getUnit() {
        return unit;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getMrp() {
        return mrp;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public int getPacking() {
        return packing;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getUnitValue() {
        return unitValue;
    }

    @Column(name = "UNIT_VALUE")
    public void setUnitValue(int unitValue) {
        this.unitValue = unitValue;
    }

    public long getInvoice() {
        return invoice;
    }

    @Column(name = "INVOICE")
    public void setInvoice(long invoice) {
        this.invoice = invoice;
    }

    public double getQntyInUnit() {
        return qntyInUnit;
    }

    @Column(name = "QNTY_IN_UNIT")
    public void setQntyInUnit(double qntyInUnit) {
        this.qntyInUnit = qntyInUnit;
    }

    public double getQntyInSubunit() {
        return qntyInSubunit;
    }

    @Column(name = "QNTY_IN_SUBUNIT")
    public void setQntyInSubunit(double qntyInSubunit) {
        this.qntyInSubunit = qntyInSubunit;
    }

    public double getQntyBilled() {
        return qntyBilled;
    }

    @Column(name = "QNTY_BILLED")
    public void setQntyBilled(double qntyBilled) {
        this.qntyBilled = qntyBilled;
    }

    public double getQntyBl() {
        return qntyBl;
    }

    @Column(name = "QNTY_BL")
    public void setQntyBl(double qntyBl) {
        this.qntyBl = qntyBl;
    }

    public double getQntyLpl() {
        return qntyLpl;
    }

    @Column(name = "QNTY_LPL")
    public void setQntyLpl(double qntyLpl) {
        this.qntyLpl = qntyLpl;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    @Column(name = "MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    @Column(name = "VAT_AMOUNT")
    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public double getAdvLavyAmount() {
        return advLavyAmount;
    }

    @Column(name = "ADV_LAVY_AMOUNT")
    public void setAdvLavyAmount(double advLavyAmount) {
        this.advLavyAmount = advLavyAmount;
    }

    public double getFees() {
        return fees;
    }

    @Column(name = "FEES")
    public void setFees(double fees) {
        this.fees = fees;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    @Column(name = "BILLED_AMOUNT")
    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }
}
