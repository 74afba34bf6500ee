package px.beverage.posdb.tl;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucherMaster;

import px.beverage.posdb.q.Q_VchMaster;

public class L_MasterLoader implements Q_VchMaster {

    /**
     * Both date bounds are inclusive, and the rows come back newest serial number first.
     */
    public ArrayList<InvVoucherMaster> getByDate(long dateFrom, long dateTo) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_LOST_MASTER  WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC");
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    /**
     * period[0] is the lower bound and period[1] the upper, both inclusive; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ArrayList<InvVoucherMaster> getByParty(long ledgerId, long[] period) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_LOST_MASTER  WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC");
        db.bindParam(ledgerId);
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }

    /**
     * Returns one row per ledger with its totals summed; with no ORDER BY, row order is whatever
     * the database returns.
     */
    public ArrayList<InvVoucherMaster> getPartySummary(long period[]) {
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery("SELECT LEDGER_ID, LEDGER_NAME,  COUNT(ID) AS INVOICE_COUNT,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(ADV_LEVY) AS ADV_LEVY,  SUM(FEES) AS FEES,  SUM(VAT) AS VAT,  SUM(TCS) AS TCS,  SUM(GRAND_TOTAL) AS GRAND_TOTAL  FROM VIEW_LOST_MASTER  WHERE LONGDATE >= ? AND LONGDATE <= ?  GROUP BY LEDGER_ID, LEDGER_NAME ");
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }
}
