/*
 * Holds the SQL statement that creates the VIEW_INVENTORY database view. The view joins each stock
 * row to its item master, pricing, tax and two category lookups, and keeps only items marked
 * active. The constant is implicitly public, static and final.
 */
package px.beverage.schema.veiws;

/**
 * # VIEW FOR INVENTORY
 *
 */
public interface V_Inventory {

    /**
     * The inner joins drop any stock row that lacks a matching pricing, tax, group or category
     * row, and more than one tax row per pricing id repeats the stock row. The cast to DECIMAL
     * keeps the division from truncating as integer division. For example, a closing stock of 24,
     * a price of 600 and a SUB_UNIT_VALUE of 12 give 24 * 600 / 12 = 1200. TOTAL_LPL and TOTAL_BL
     * scale the per-sub-unit figures by the closing stock.
     */
    String VIEW_INVENTORY = "CREATE VIEW VIEW_INVENTORY AS"
            + " SELECT "
            + " STK.INV_ID, "
            + " IM.ID, IM.CODE, IM.NAME, IM.SHORT_NAME, IM.GROUP_ID, "
            + " IM.CATEGORY_ID, IM.INV_TYPE, IM.COMPANY_ID, IM.DESCRIPTION, "
            + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME, "
            + " IM.PACKING, IM.WEIGHT_IN_UNIT, IM.L_PROOF, "
            + " IM.LPL_IN_UNIT, IM.BL_IN_UNIT, IM.LPL_IN_SUB_UNIT, "
            + " IM.BL_IN_SUB_UNIT, "
            + " IM.UNIT, IM.SUB_UNIT, IM.SUB_UNIT_VALUE, "
            + " IM.ROL_QNTY, IM.ROL_DAYS, IM.ROL_MAX_QNTY, IM.ROL_DAILY_DEMAND, "
            + " IP.BATCH_NO, IP.MFG_DATE, IP.EXP_DATE, IP.IS_INTER_STATE, IP.DUTY_BY_SELF, "
            + " IP.MRP, IP.STANDARD_COST, IP.SELLING_PRICE, "
            + " IP.COST_WITH_TAX, IP.COST_WITHOUT_TAX, IP.PRICE_WITH_TAX, "
            + " IP.PRICE_WITHOUT_TAX, IP.FIXED_DISCOUNT, "
            + " IP.CURRENCY, IP.APPLY_FROM, "
            + " IT.VAT_LEDGER_ID, IT.VAT_PERCENTAGE, IT.VAT_IN_UNIT, "
            + " IT.VAT_IN_SUB_UNIT, IT.ADV_LAVY_IN_UNIT, IT.ADV_LAVY_IN_SUB_UNIT, "
            + " IT.FEES_TYPE, IT.FEES_IN_UNIT, IT.FEES_IN_SUBUNIT, "
            + " IT.G_FEES_IN_UNIT, IT.G_FEES_IN_SUB_UNIT, "
            + " IT.TPF_IN_UNIT, IT.TPF_IN_SUB_UNIT, "
            + " IT.IPF_IN_UNIT, IT.IPF_IN_SUB_UNIT, "
            + " IT.COUNCIL_IN_UNIT, IT.COUNCIL_IN_SUB_UNIT, "
            + " STK.PRICING_ID, STK.CLOSING_STOCK, "
            + " STK.CLOSING_STOCK * IP.PRICE_WITHOUT_TAX/CAST(IM.SUB_UNIT_VALUE AS DECIMAL(20, 6)) AS CLOSING_VALUE , "
            + " IM.LPL_IN_SUB_UNIT * STK.CLOSING_STOCK AS TOTAL_LPL, "
            + " IM.BL_IN_SUB_UNIT * STK.CLOSING_STOCK AS TOTAL_BL "
            + " FROM APP.INVENTORY_STOCK STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID"
            + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
            + " INNER JOIN INVENTORY_TAX IT ON IT.PRICING_ID = IP.ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
            + " WHERE IM.IS_ACTIVE = 'YES' ";

}
