/*
 * Loads lost-voucher rows as InvVoucherMaster objects through DbLoader. Each public load method
 * replaces the loader field with a new DbLoader carrying its query and 1-based parameters, then
 * calls get. get runs that loader with a callback that maps the ResultSet into a list and stores
 * it in the list field. The field is returned after load completes, so loader and list are shared
 * per instance, and every call overwrites both.
 */
package px.beverage.posdb.tl;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import pos.model.InvVoucherMaster;
import pos.model.LostMaster;

public class LostLoader {

    ArrayList<InvVoucherMaster> list;
    DbLoader loader;

    /**
     * Requires loader to have been assigned by one of the load methods; on a fresh instance loader
     * is null and this throws NullPointerException. The returned value is whatever the callback
     * last stored in list.
     */
    public ArrayList<InvVoucherMaster> get() {

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> result = new Result<>(InvVoucherMaster.class).setResult(rs).build();
                list = result.getList();
            }
        });
        return list;
    }

    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {
        loader = new DbLoader().setQuery(LostMaster.QUERY_SELECT_ALL_DATEWISE)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return get();
    }

    public ArrayList<InvVoucherMaster> loadByDate(long ledgerId, long dateFrom, long dateTo) {
        loader = new DbLoader().setQuery(LostMaster.QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID)
                .bindParam(1, ledgerId)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return get();
    }

    /**
     * Only ledgerId is bound; no date range is applied despite the method name.
     */
    public ArrayList<InvVoucherMaster> loadByDateAndLedger(long ledgerId) {
        loader = new DbLoader().setQuery(LostMaster.QUERY_SELECT_ALL_BY_LEDGER_ID)
                .bindParam(1, ledgerId);
        return get();
    }

    /**
     * The keyword is wrapped in % on both sides for substring matching and bound to both
     * placeholders. A null keyword becomes the text "%null%" through string concatenation.
     */
    public ArrayList<InvVoucherMaster> loadSearchResult(String keyword) {
        loader = new DbLoader().setQuery(LostMaster.QUERY_LOAD_SEARCH)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%");
        return get();
    }

    public ArrayList<InvVoucherMaster> loadSaleRegister(long dateFrom, long dateTo) {
        loader = new DbLoader().setQuery(LostMaster.QUERY_SELECT_ALL_FOR_REGESTER)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return get();
    }

    /**
     * The inner join keeps only lost vouchers whose LEDGER_ID has an ADDRESS_BOOK row. Both date
     * bounds are inclusive, and rows are ordered by SL_NO ascending.
     */
    String LOAD_WITH_PAN_NO = "SELECT VSM.*, AB.PAN_IT_NO FROM VIEW_LOST_MASTER VSM "
            + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
            + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ORDER BY VSM.SL_NO ASC";

    public ArrayList<InvVoucherMaster> loadWithPanNo(long dateFrom, long dateTo) {
        loader = new DbLoader().setQuery(LOAD_WITH_PAN_NO)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return get();
    }

}
