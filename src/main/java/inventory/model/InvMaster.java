/*
 * Holds one inventory item as a mutable bean whose setters each carry a @Column annotation naming
 * a column of INVENTORY_MASTER, so a row can be filled by column name, while InvMaps reads the
 * values back out through the getters under the same names. Every field starts with a default, so
 * a freshly built object can be written before any setter runs. The audit fields take the current
 * time and Application.USERNAME at construction. The getters and setters only store and return
 * values and do no checking.
 */
package inventory.model;

import app.db.schema.Column;

import conf.Application;

public class InvMaster {
    /**
     * Matches the table name that Inventory_Save passes as a string literal when it inserts and
     * updates this row.
     */
    public static final String TABLE_NAME = "INVENTORY_MASTER";
    /**
     * Stays zero until a stored row's id is set; InvMaps uses it only as the update key, never
     * among the written columns.
     */
    private long id = 0;
    private String code = "", name = "", shortName = "";
    /**
     * These non-zero defaults are written unchanged by an insert when the caller sets no other
     * value.
     */
    private long groupId = 2, categoryId = 2;
    private String invType = "";
    private long companyId = 1;
    private String description = "";
    private int packing = 0;
    private double weight = 0.0d;
    /**
     * The proof and volume figures; Inventory_Save.updateBLnLPLConfig can rewrite just these five
     * columns without touching the rest of the row.
     */
    private double lProof = 0.0d, lplInUnit = 0.0d, blInUnit = 0.0d, lplInSubUnit = 0.0d, blInSubUnit = 0.0d;
    private String unit = "", subUnit = "";
    private int subUnitValue = 0;
    /**
     * Both timestamps are epoch milliseconds taken when the object is constructed, not when it is
     * saved; Inventory_Save.update writes CREATE_ON from this field too, so an object built fresh
     * instead of loaded would replace the stored creation time.
     */
    private long createOn = System.currentTimeMillis(), modifyOn = System.currentTimeMillis();
    /**
     * User names are copied from Application.USERNAME once per construction; isActive holds the
     * text YES or NO rather than a boolean, and Inventory_Save.delete sets the column to NO.
     */
    private String createBy = Application.USERNAME, modifyBy = Application.USERNAME, isActive = "YES";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    @Column(name = "CODE")
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    @Column(name = "NAME")
    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    @Column(name = "SHORT_NAME")
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getInvType() {
        return invType;
    }

    @Column(name = "INV_TYPE")
    public void setInvType(String invType) {
        this.invType = invType;
    }

    public long getCompanyId() {
        return companyId;
    }

    @Column(name = "COMPANY_ID")
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getDescription() {
        return description;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateOn() {
        return createOn;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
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

    @Column(name = "SUB_UNIT_VALUE")
    public void setSubUnitValue(int subUnitValue) {
        this.subUnitValue = subUnitValue;
    }

    public int getSubUnitValue() {
        return subUnitValue;
    }

    @Column(name = "SUB_UNIT")
    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public String getSubUnit() {
        return subUnit;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    @Column(name = "BL_IN_SUB_UNIT")
    public void setBlInSubUnit(double blInSubUnit) {
        this.blInSubUnit = blInSubUnit;
    }

    public double getBlInSubUnit() {
        return blInSubUnit;
    }

    @Column(name = "LPL_IN_SUB_UNIT")
    public void setLplInSubUnit(double lplInSubUnit) {
        this.lplInSubUnit = lplInSubUnit;
    }

    public double getLplInSubUnit() {
        return lplInSubUnit;
    }

    @Column(name = "BL_IN_UNIT")
    public void setBlInUnit(double blInUnit) {
        this.blInUnit = blInUnit;
    }

    public double getBlInUnit() {
        return blInUnit;
    }

    @Column(name = "LPL_IN_UNIT")
    public void setLplInUnit(double lplInUnit) {
        this.lplInUnit = lplInUnit;
    }

    public double getLplInUnit() {
        return lplInUnit;
    }

    /**
     * Column L_PROOF is bound to the field lProof, whose accessors are spelled setlProof and
     * getlProof; InvMaps reads it through getlProof.
     */
    @Column(name = "L_PROOF")
    public void setlProof(double lProof) {
        this.lProof = lProof;
    }

    public double getlProof() {
        return lProof;
    }

    /**
     * Backed by the weight field but bound to the column WEIGHT_IN_UNIT, the same key InvMaps
     * writes it under.
     */
    @Column(name = "WEIGHT_IN_UNIT")
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    public int getPacking() {
        return packing;
    }
}
