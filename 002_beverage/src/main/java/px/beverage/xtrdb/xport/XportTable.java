package px.beverage.xtrdb.xport;

import app.db.schema.DbTables;
import app.sqlitedb.schema.SQLiteDbTables;
import app.sqlitedb.schema.SQLiteDbView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Builds the SQLite side: one table for each table DbTables lists, then two views over those
 * tables.
 */
public class XportTable {
    
    JLabel label;
    
    public XportTable(JLabel label){
        this.label = label;
    }
    
    /**
     * derbyTables is replaced on every call. getDerbyTables returns the last list, which stays
     * empty until this has run.
     */
    public void createTables(){
        label.setText("Loading tables...");
        derbyTables = new DbTables().getTableList();
        for (String table : derbyTables) {
            label.setText("Creating temporary tables...");
            SQLiteDbTables sqlite = new SQLiteDbTables();
            sqlite.createFromDerby(table);
        }
    }
    
    //VIEW_INV_VOUCHER_MASTER
    //VIEW_INV_VOUCHER    
    public void createViews(){
        // Both views are dropped before they are created, so this can be run again on a schema
        // that already has them. Run createTables first, since the views read the tables it
        // creates.
        SQLiteDbView view = new SQLiteDbView();
        view.dropView("VIEW_INV_VOUCHER_MASTER");
        view.dropView("VIEW_INV_VOUCHER");
        
        // One row per active master. LEFT JOINs add the ledger name, tax summary and rebate
        // columns, so a master without those rows still appears with nulls. A master with two tax
        // or rebate rows appears twice.
        view.createView("CREATE VIEW VIEW_INV_VOUCHER_MASTER AS SELECT  "                
                + "IVM.*, LM.LEDGER_NAME,  "
                + " IVT.ADV_LEVY, IVT.FEES, IVT.VAT, IVT.COUNCIL_TAX, IVT.TCS_PERCENTAGE, "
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
                + " WHERE IVM.IS_ACTIVE = 'Y' ");
        
        // INNER JOINs drop any item line whose item, pricing, group, category, master or ledger
        // row is missing. IO_QNTY_SUB_UNIT converts to sub-units only when the line's unit is the
        // item's main unit: QNTY_BILLED 2 with SUB_UNIT_VALUE 12 gives 24. QNTY_LPL scales by
        // QNTY_BILLED/SUB_UNIT_VALUE: LPL_IN_UNIT 24, SUB_UNIT_VALUE 12 and QNTY_BILLED 3 give 6.
        view.createView("CREATE VIEW VIEW_INV_VOUCHER AS SELECT  "
                + "VCH.ID, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VOUCHER_NO AS VCH_NO,  "
                + "VCH.MASTER_ID, MASTER.PARENT_ID, VCH.ITEM_ID, VCH.IO_TYPE, VCH.WEIGHT_PER_UNIT,  "
                + "VCH.MRP, VCH.PRICE_PER_UNIT, VCH.VAT_PERCENTAGE, VCH.VAT_PER_UNIT, VCH.ADV_LAVY_PER_UNIT, VCH.FEES_PER_UNIT,  "
                + "VCH.G_FEES_PER_UNIT, VCH.COUNCIL_TAX_PER_UNIT, VCH.PRODUCT_VALUE, VCH.ITEM_CURRENCY, VCH.CONVERSION_RATE, VCH.UNIT, VCH.BATCH_NO,  "
                + "VCH.QNTY_BILLED, VCH.QNTY_IN_UNIT, VCH.QNTY_IN_SUBUNIT,  "
                + "VCH.VAT_AMOUNT, VCH.ADV_LAVY_AMOUNT, VCH.FEES, VCH.G_FEES, VCH.COUNCIL_TAX, VCH.WEIGHT,  "
                + "VCH.ITEM_TOTAL, VCH.BILLED_AMOUNT, VCH.SHIPPED_AMOUNT, VCH.UNBILLED_AMOUNT, VCH.DISC_PERCENTAGE, VCH.DISC_AMOUNT, VCH.AMOUNT_AFTER_DISCOUNT,  "
                + "VCH.TAX_PERCENTAGE, VCH.TAX_AMOUNT, VCH.TOTAL_AMOUNT, VCH.IS_ACTIVE,  "
                + "MASTER.LONGDATE, MASTER.LEDGER_ID,  "
                + "MASTER.ORDER_NO, MASTER.ORDER_DATE, MASTER.CONVERTED,  "
                + "LM.LEDGER_NAME,  "
                + "IM.PACKING, IM.CODE,  "
                + "IM.NAME AS ITEM_NAME, IM.SHORT_NAME, GRP.ID AS GROUP_ID,  CAT.ID AS CATEGORY_ID, IM.INV_TYPE, IM.COMPANY_ID, IM.DESCRIPTION, "
                + "GRP.CATEGORY_NAME AS GROUP_NAME , CAT.CATEGORY_NAME AS CATEGORY_NAME,  "
                + "CASE WHEN VCH.UNIT = IM.UNIT THEN VCH.QNTY_BILLED * IM.SUB_UNIT_VALUE ELSE VCH.QNTY_BILLED END AS IO_QNTY_SUB_UNIT,  "
                + "CAST(((IM.LPL_IN_UNIT/IM.SUB_UNIT_VALUE) * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_LPL,  "
                + "CAST(((IM.BL_IN_UNIT/IM.SUB_UNIT_VALUE) * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_BL,  "
                + "IP.DUTY_BY_SELF, "
                + " VCH.QNTY_BILLED * VCH.MRP AS MRP_TOTAL,  "
                + "IM.UNIT AS ITEM_UNIT, IM.SUB_UNIT AS ITEM_SUB_UNIT, IM.SUB_UNIT_VALUE AS UNIT_VALUE  "
                
                + "FROM INV_VOUCHER VCH  "
                + "INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID  "
                + "INNER JOIN INVENTORY_PRICING IP ON IP.INV_ID = VCH.ITEM_ID  "
                + "INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID  "
                + "INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID  "
                + "INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID  "
                + "INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID  "
                + "WHERE VCH.IS_ACTIVE = 'YES' ");        
        

    }
    
    public List<String> getDerbyTables(){
        return derbyTables;
    }
    
    List<String> derbyTables = new ArrayList<>();
}
