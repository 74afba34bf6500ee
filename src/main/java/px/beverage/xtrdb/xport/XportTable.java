/*
 * Prepares the SQLite side before data is exported. createTables fetches the table names from
 * DbTables and creates each table in SQLite through createFromDerby. It keeps the list in
 * derbyTables, which getDerbyTables exposes. createViews rebuilds two voucher views in SQLite.
 * Both methods report progress on the shared label.
 */
package px.beverage.xtrdb.xport;

import app.db.schema.DbTables;
import app.sqlitedb.schema.SQLiteDbTables;
import app.sqlitedb.schema.SQLiteDbView;

import px.beverage.schema.veiws.V_InvVchMaster;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class XportTable {
    
    JLabel label;
    
    public XportTable(JLabel label){
        this.label = label;
    }
    
    public void createTables(){
        label.setText("Loading tables...");
        // The list is replaced on every call; until createTables has run, getDerbyTables returns
        // the initial empty list.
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
        SQLiteDbView view = new SQLiteDbView();
        // Both views are dropped before either is created, so rerunning createViews replaces them
        // instead of colliding with views left by an earlier run.
        view.dropView("VIEW_INV_VOUCHER_MASTER");
        view.dropView("VIEW_INV_VOUCHER");
        
        // LEFT JOINs keep a master without a ledger, tax summary or rebate, with nulls in those
        // columns, and only masters with IS_ACTIVE = 'Y' appear. A master with two tax summary
        // rows would appear twice.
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
        
        // The second view's full SQL comes from the V_InvVchMaster constant rather than being
        // written inline.
        view.createView(V_InvVchMaster.VIEW_INV_VOUCHER);        
        

    }
    
    public List<String> getDerbyTables(){
        // Returns the field itself, so callers see the same list that createTables fills.
        return derbyTables;
    }
    
    List<String> derbyTables = new ArrayList<>();
}
