/*
 * Exports the PURCHASE vouchers dated within a period to SQLite, then the SALE vouchers. For each
 * group it collects the master IDs in range and exports every master row first. It then exports
 * each master's tax summary row and item rows, all through XportData. masterIds holds the IDs of
 * the group currently being processed.
 */
package px.beverage.xtrdb.xport;

import app.db.query.DbObject;
import app.db.query.IdList;

import java.util.ArrayList;

import javax.swing.JLabel;

public class XportVoucher {
    
    /**
     * period[0] is the start and period[1] is the end, both inclusive; the array needs at least
     * two elements.
     */
    public XportVoucher(long[] period, JLabel msg){
        this.period = period;
        this.msgLabel = msg;
    }
    
    public void export(){
        vchMaster("PURCHASE");
        vchMaster("SALE");
    }
    
    private void vchMaster(String vchGroup){
        
        String QUERY = "SELECT ID FROM INV_VOUCHER_MASTER WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";
        DbObject<IdList> dbs = new DbObject(IdList.class);
        dbs.setQuery(QUERY);
        dbs.bindParam(vchGroup);
        dbs.bindParam(period[0]);
        dbs.bindParam(period[1]);
        // Overwritten for each group, so after export it holds only the SALE IDs.
        masterIds = dbs.getAll();
        
        for(IdList ids: masterIds){
            new XportData("INV_VOUCHER_MASTER", msgLabel).export(ids.getId());
        }        
        
        // A second pass over the same IDs, so every master in the group is exported before any of
        // its child rows.
        for(IdList ids: masterIds){
            taxSummary(ids.getId());
            vchItems(ids.getId());
        }
        
        
    }
    
    private void taxSummary(long masterId){
        String QUERY = "SELECT ID FROM INV_VOUCHER_TAX_SUMMARY WHERE MASTER_ID = ? ";
        DbObject<IdList> tax = new DbObject(IdList.class);
        tax.setQuery(QUERY);
        tax.bindParam(masterId);
        // get() takes one row, so at most one tax summary row per master is exported.
        IdList ids = tax.get();
        
        new XportData("INV_VOUCHER_TAX_SUMMARY", msgLabel).export(ids.getId());
        
    }
    
    private void vchItems(long masterId){
        String QUERY = "SELECT ID FROM INV_VOUCHER WHERE MASTER_ID = ? ";
        DbObject<IdList> items = new DbObject(IdList.class);
        items.setQuery(QUERY);
        items.bindParam(masterId);
        // Unlike the tax summary, every item row of the master is exported.
        ArrayList<IdList> list = items.getAll();
        for(IdList ids: list){
            new XportData("INV_VOUCHER", msgLabel).export(ids.getId());
        }
    }
    
    ArrayList<IdList> masterIds = new ArrayList<>();
    
    long[] period;
    JLabel msgLabel;
    
}
