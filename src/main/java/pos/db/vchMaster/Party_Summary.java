package pos.db.vchMaster;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucherMaster;

import px.beverage.posdb.q.Q_VchMaster;

/**
 * One row per party with the sums of its vouchers of one group.
 */
public class Party_Summary implements Q_VchMaster {

    String vchGroup;

    public Party_Summary(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    /** Both bounds inclusive; parties by name. */
    public ArrayList<InvVoucherMaster> getByDate(long from, long to) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT LEDGER_ID, LEDGER_NAME, " + SUM + " FROM " + VIEW_INV_VOUCHER_MASTER
                + " WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY LEDGER_ID, LEDGER_NAME ORDER BY LEDGER_NAME ASC");
        db.bindParam(vchGroup);
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }
}
