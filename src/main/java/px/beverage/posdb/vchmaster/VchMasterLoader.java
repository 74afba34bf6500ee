/*
 * Reads voucher master records, all but one query going through the VIEW_INV_VOUCHER_MASTER view,
 * with each value bound in the same order as its ? placeholder. Single-record lookups call get()
 * and date ranges call getAll(). getById returns the same row as loadById, but as a JSONObject.
 */
package px.beverage.posdb.vchmaster;

import app.db.query.DbJSON;
import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import org.json.JSONObject;

import pos.model.InvVoucherMaster;

public class VchMasterLoader {
    
    public InvVoucherMaster loadById(long id) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE ID = ? ");
        db.bindParam(id);
        return db.get();
    }
    
    /**
     * The parent ID is bound before the voucher group because PARENT_ID is the first placeholder;
     * swapping the two bindParam calls would compare each value against the other column.
     */
    public InvVoucherMaster loadByParentId(long id, String vchGroup) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE PARENT_ID = ? AND VCH_GROUP = ? ");
        db.bindParam(id);
        db.bindParam(vchGroup);
        return db.get();
    }
    
    public InvVoucherMaster loadByOrderNo(String orderNo) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE ORDER_NO = ? ");
        db.bindParam(orderNo);
        return db.get();
    }
    
    /**
     * Unlike the other lookups, this one reads the base table and applies the IS_ACTIVE = 'Y'
     * filter itself; getLongValue(1) takes the first selected column, ID.
     */
    public long getIdByVchNo(String VchType, String VchNo) {
        DbLoader loader = new DbLoader()
                .setQuery("SELECT ID FROM INV_VOUCHER_MASTER WHERE VCH_TYPE = ? AND VOUCHER_NO = ? AND IS_ACTIVE = 'Y' ")
                .bindParam(VchType)
                .bindParam(VchNo);
        return loader.getLongValue(1);
    }
    
    public JSONObject getById(long id) {
        DbJSON json = new DbJSON();        
        json.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE ID = ? ").bindParam(id);
        return json.get();
    }    
    
    /**
     * Both bounds are inclusive, so dateFrom 100 and dateTo 200 match rows with LONGDATE 100, 150
     * and 200; results come back newest SL_NO first.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC");
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }
    
    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo, String vchGroup) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_INV_VOUCHER_MASTER "
                + " WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY SL_NO DESC");
        // The group is bound first since VCH_GROUP precedes the two LONGDATE placeholders in the
        // query text.
        db.bindParam(vchGroup);
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }
    
}
