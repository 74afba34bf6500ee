package px.beverage.schema.veiws;

/**
 * # VIEWS FOR INVENTORY VOUCHERS
 *
 */
public interface V_InvVchMaster {

    /**
     * Every active voucher, whatever its VCH_GROUP. The LEFT JOINs keep vouchers that have no
     * ledger, tax summary or rebate row, and those columns come back null. A second tax summary or
     * rebate row for the same MASTER_ID repeats the voucher once per match. IVM.* sits beside the
     * named columns, so a voucher column that shares a name with one of them, such as LEDGER_NAME,
     * would clash in the view.
     */
    String VIEW_INV_VOUCHER_MASTER = "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX,"
            + " IVT.TCS_PERCENTAGE, "
            + " IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' ";

    /**
     * # VIEW FOR SALE MASTER
     */
    String VIEW_SALE_MASTER = "CREATE VIEW VIEW_SALE_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + " ADDR.PAN_IT_NO, "
            + " IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + " IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " LEFT JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = IVM.LEDGER_ID "
            + " WHERE IVM.VCH_GROUP = 'SALE' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * # VIEW FOR PURCHASE MASTER
     */
    String VIEW_PURCHASE_MASTER = "CREATE VIEW VIEW_PURCHASE_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, ADDR.GSTN, ADDR.PAN_IT_NO, ADDR.SALES_TAX_NO, ADDR.CST_NO, "
            + " IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + "  IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN ADDRESS_BOOK ADDR ON ADDR.LEDGER_ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'PURCHASE' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Same columns and joins as VIEW_INV_VOUCHER_MASTER, limited to active vouchers whose group is
     * exactly 'PROFORMA'.
     */
    String VIEW_PROFORMA_MASTER = "CREATE VIEW VIEW_PROFORMA_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + " IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'PROFORMA' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Selects group 'BREAKAGE', not a group named after the view. Renaming either the view or the
     * group value does not change the other. Columns and joins match VIEW_INV_VOUCHER_MASTER.
     */
    String VIEW_LOST_MASTER = "CREATE VIEW VIEW_LOST_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + " IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'BREAKAGE' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Same shape as VIEW_INV_VOUCHER_MASTER for active 'ADJUSTMENT' vouchers.
     */
    String VIEW_ADJUSTMENT_MASTER = "CREATE VIEW VIEW_ADJUSTMENT_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + " IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'ADJUSTMENT' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * The group literal has a space, 'PURCHASE ORDER'. Stored values must match it character for
     * character, or the view returns no rows.
     */
    String VIEW_PURCHASE_ORDER_MASTER = "CREATE VIEW VIEW_PURCHASE_ORDER_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + " IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX, "
            + " IVT.REGULAR_ADV, IVT.REGULAR_TPF, IVT.REGULAR_VAT, IVT.REGULAR_TOTAL, "
            + " IVT.UBOND_ADV, IVT.UBOND_TPF, IVT.UBOND_VAT, IVT.UBOND_TOTAL, "
            + " IVT.ADV_CHALLAN_NO, IVT.ADV_CHALLAN_DATE, IVT.VAT_CHALLAN_NO, IVT.VAT_CHALLAN_DATE, IVT.TPF_CHALLAN_NO, IVT.TPF_CHALLAN_DATE, "
            + " IVR.REBATE_LEDGER_ID, IVR.ITEM_REBATE, "
            + " IVR.EXTRA_REBATE, IVR.EXTRA_REBATE_DESC, "
            + " IVR.REBATE_AMOUNT, IVR.CALCULATION_TYPE, IVR.IS_ADJUSTMENT "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON IVR.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'PURCHASE ORDER' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Only voucher columns and the ledger name. It carries no tax or rebate columns, so callers
     * that read those fields from the other views get none here.
     */
    String VIEW_PURCHASE_RETURN_MASTER = "CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.VCH_GROUP = 'PURCHASE RETURN' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Carries only the tax totals, from ADV_LEVY through TOTAL_TAX. It has no regular or bond
     * split, no challan fields and no rebate join, so each voucher yields at most one row per tax
     * summary row.
     */
    String VIEW_SALE_ORDER_MASTER = "CREATE VIEW VIEW_SALE_ORDER_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME, "
            + "  IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, "
            + "  IVT.TCS_PERCENTAGE, IVT.TCS, IVT.TOTAL_TAX "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " LEFT JOIN INV_VOUCHER_TAX_SUMMARY IVT ON IVT.MASTER_ID = IVM.ID "
            + " WHERE IVM.VCH_GROUP = 'SALE ORDER' AND IVM.IS_ACTIVE = 'Y' ";

    /**
     * Like VIEW_PURCHASE_RETURN_MASTER: voucher columns plus ledger name only, for active 'SALE
     * RETURN' vouchers.
     */
    String VIEW_SALE_RETURN_MASTER = "CREATE VIEW VIEW_SALE_RETURN_MASTER AS"
            + " SELECT "
            + " IVM.*, LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.VCH_GROUP = 'SALE RETURN' AND IVM.IS_ACTIVE = 'Y' ";

}
