package pos.db.inv_voucher;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.q.Q_VchItems;

/**
 * Item lines of the vouchers (VIEW_INV_VOUCHER).
 */
public class Inv_Voucher_Items_Loader implements Q_VchItems {

    /** Every line of one party's vouchers of a type over an inclusive period, oldest first. */
    public ArrayList<InvVoucher> byPartyAllItems(String vchType, long ledgerId, long from, long to) {
        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(SELECT_ALL + " WHERE VCH_TYPE = ? AND LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC, ID ASC");
        db.bindParam(vchType);
        db.bindParam(ledgerId);
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /** The lines of one voucher. */
    public ArrayList<InvVoucher> byMasterId(long masterId) {
        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(BY_MASTER_ID + " ORDER BY ID ASC");
        db.bindParam(masterId);
        return db.getAll();
    }
}
