/*
 * Loads voucher master rows through DbObject, using query constants inherited from Q_VchMaster.
 * Each method builds its own DbObject, sets one query, binds parameters by position in the order
 * that query's placeholders expect, and returns every mapped row from getAll.
 */
package px.beverage.posdb.tl;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucherMaster;

import px.beverage.posdb.q.Q_VchMaster;

public class L_MasterLoader implements Q_VchMaster {

    public ArrayList<InvVoucherMaster> getByDate(long dateFrom, long dateTo) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery(TL_BY_DATE);
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    /**
     * ledgerId is bound first, then period[0] and period[1], so period needs at least two elements
     * or indexing throws ArrayIndexOutOfBoundsException.
     */
    public ArrayList<InvVoucherMaster> getByParty(long ledgerId, long[] period) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery(TL_BY_PARTY);
        db.bindParam(ledgerId);
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }

    /**
     * Only the two period values are bound, with no party filter, so the query constant alone
     * decides how rows are grouped.
     */
    public ArrayList<InvVoucherMaster> getPartySummary(long period[]) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery(TL_PARTY_SUMMARY);
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }
}
