/*
 * Holds one voucher master row as fields, each with a getter and a @Column-named setter. The same
 * class also carries grouped party sums: Party_Summary selects only LEDGER_ID, LEDGER_NAME and its
 * sum columns, so the other fields keep their defaults of 0 or empty string. MasterListSum then
 * adds up itemTotal, the four tax amounts, grandTotal and totalInvoice across the list.
 */
package pos.model;

import app.db.schema.Column;

/**
 * A voucher master row of the voucher views, or a party's sums (INVOICE_COUNT and the SUM aliases).
 */
public class InvVoucherMaster {

    private long id;
    private long slNo;
    private long parentId;
    /**
     * String fields start as empty strings, so labels such as "Voucher: " plus the voucher number
     * in Transit_Lost show a blank rather than "null" when the field is never set.
     */
    private String vchGroup = "";
    private String vchType = "";
    private String voucherNo = "";
    /**
     * Compared against inclusive from and to bounds in the loaders' LONGDATE filters, and turned
     * into a date string by DateSetter for display.
     */
    private long longDate;
    /**
     * Datewise__MasterTotal counts the distinct values of this field to get the number of parties
     * in a list.
     */
    private long ledgerId;
    private String ledgerName = "";
    private String orderNo = "";
    private String billNo = "";
    private double weight;
    private double itemTotal;
    /**
     * Added with fees, vat and tcs into MasterListSum's total tax; the column is ADV_LEVY, spelled
     * differently from the ADV_LAVY columns of InvTax and InvVoucher.
     */
    private double advLevy;
    private double fees;
    private double vat;
    private double tcs;
    private double grandTotal;
    private long totalInvoice;
    private String panItNo = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getSlNo() {
        return slNo;
    }

    @Column(name = "SL_NO")
    public void setSlNo(long slNo) {
        this.slNo = slNo;
    }

    public long getParentId() {
        return parentId;
    }

    @Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    public String getVchType() {
        return vchType;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBillNo() {
        return billNo;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public double getWeight() {
        return weight;
    }

    @Column(name = "WEIGHT")
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getAdvLevy() {
        return advLevy;
    }

    @Column(name = "ADV_LEVY")
    public void setAdvLevy(double advLevy) {
        this.advLevy = advLevy;
    }

    public double getFees() {
        return fees;
    }

    @Column(name = "FEES")
    public void setFees(double fees) {
        this.fees = fees;
    }

    public double getVat() {
        return vat;
    }

    @Column(name = "VAT")
    public void setVat(double vat) {
        this.vat = vat;
    }

    public double getTcs() {
        return tcs;
    }

    @Column(name = "TCS")
    public void setTcs(double tcs) {
        this.tcs = tcs;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public long getTotalInvoice() {
        return totalInvoice;
    }

    /**
     * The field is totalInvoice but the column is INVOICE_COUNT, the count that party sum rows
     * carry; rows without that column leave it at 0, which adds nothing in MasterListSum.
     */
    @Column(name = "INVOICE_COUNT")
    public void setTotalInvoice(long totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    public String getPanItNo() {
        return panItNo;
    }

    @Column(name = "PAN_IT_NO")
    public void setPanItNo(String panItNo) {
        this.panItNo = panItNo;
    }
}
