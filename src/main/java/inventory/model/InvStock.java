/*
 * Holds one INVENTORY_STOCK row as plain fields, each with a getter and a setter whose @Column
 * gives the column it maps to. Quantities and values come in five matching stages: opening,
 * inward, lost, outward and closing. Nothing here derives one stage from another, so closing stock
 * and closing value stay whatever the caller or the row sets. The audit fields are filled in when
 * the object is built, so a new row has them without any setter call.
 */
package inventory.model;

import app.db.schema.Column;

import conf.Application;

/**
 * A stock row of an item batch (INVENTORY_STOCK), in sub-units.
 */
public class InvStock {

    /**
     * INV_ID, PRICING_ID, BATCH_NO and GODOWN_ID hold the row's keys; the setters accept any
     * value, 0 included.
     */
    private long invId;
    private long pricingId;
    /**
     * Starts as an empty string, not null, so a row built in code has a batch number to write or
     * compare before setBatchNo is called.
     */
    private String batchNo = "";
    private long goDownId;
    /**
     * Quantities are doubles, so fractional sub-unit counts are kept as given; the five stages are
     * set one by one and not checked against each other.
     */
    private double openingStock;
    private double inwardStock;
    private double lostStock;
    private double outwardStock;
    private double closingStock;
    /**
     * The money value for each quantity stage above, each an independent double.
     */
    private double openingValue;
    private double inwardValue;
    private double lostValue;
    private double outwardValue;
    private double closingValue;
    /**
     * Epoch milliseconds read at construction, so createOn and modifyOn start almost equal; a row
     * loaded from the table replaces both through the setters.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    /**
     * Application.USERNAME is read once, when the object is built; a later change to it does not
     * reach an existing object.
     */
    private String createBy = Application.USERNAME;
    private String modifyBy = Application.USERNAME;
    /**
     * Defaults to "YES"; the flag is a free string and the setter takes any text.
     */
    private String isActive = "YES";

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

    public String getBatchNo() {
        return batchNo;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public long getGoDownId() {
        return goDownId;
    }

    @Column(name = "GODOWN_ID")
    public void setGoDownId(long goDownId) {
        this.goDownId = goDownId;
    }

    public double getOpeningStock() {
        return openingStock;
    }

    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(double openingStock) {
        this.openingStock = openingStock;
    }

    public double getInwardStock() {
        return inwardStock;
    }

    @Column(name = "INWARD_STOCK")
    public void setInwardStock(double inwardStock) {
        this.inwardStock = inwardStock;
    }

    public double getLostStock() {
        return lostStock;
    }

    @Column(name = "LOST_STOCK")
    public void setLostStock(double lostStock) {
        this.lostStock = lostStock;
    }

    public double getOutwardStock() {
        return outwardStock;
    }

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(double outwardStock) {
        this.outwardStock = outwardStock;
    }

    public double getClosingStock() {
        return closingStock;
    }

    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    public double getOpeningValue() {
        return openingValue;
    }

    @Column(name = "OPENING_VALUE")
    public void setOpeningValue(double openingValue) {
        this.openingValue = openingValue;
    }

    public double getInwardValue() {
        return inwardValue;
    }

    @Column(name = "INWARD_VALUE")
    public void setInwardValue(double inwardValue) {
        this.inwardValue = inwardValue;
    }

    public double getLostValue() {
        return lostValue;
    }

    @Column(name = "LOST_VALUE")
    public void setLostValue(double lostValue) {
        this.lostValue = lostValue;
    }

    public double getOutwardValue() {
        return outwardValue;
    }

    @Column(name = "OUTWARD_VALUE")
    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }

    public double getClosingValue() {
        return closingValue;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }

    public long getCreateOn() {
        return createOn;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
