/*
 * Reads packing-level data from voucher item rows. It returns distinct packings for one voucher
 * master, filtered by either category or group, distinct packings across a range, and per-packing
 * summaries for a chosen voucher group. Each method creates its own DbObject and sets either
 * inline SQL or a Q_VchItems constant. It binds values positionally and returns all rows.
 */
package px.beverage.posdb.vchitem;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.q.Q_VchItems;

public class PackingSummaryList implements Q_VchItems {

    ArrayList<InvVoucher> list = new ArrayList();

    public PackingSummaryList() {

    }

    /**
     * Only CATEGORY_ID, CATEGORY_NAME, GROUP_NAME and PACKING are selected, so this query fills no
     * other InvVoucher fields. DISTINCT collapses item lines that share all four values, so three
     * lines of one packing in the category yield a single row, and the largest packing comes
     * first.
     */
    public ArrayList<InvVoucher> getPackingListForDeliveryChallan(long vchMasterId, long catId) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT DISTINCT CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? AND CATEGORY_ID = ? ORDER BY PACKING DESC");
        db.bindParam(vchMasterId);
        db.bindParam(catId);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getPackingListForDeliveryChallanByGroup(long vchMasterId, long groupId) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        // Only PACKING is selected here, so each returned InvVoucher carries just a packing value,
        // one per distinct packing in the group.
        db.setQuery("SELECT DISTINCT PACKING FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? AND GROUP_ID = ? ORDER BY PACKING DESC");
        db.bindParam(vchMasterId);
        db.bindParam(groupId);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getPackingList(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        // Only the range is bound, so no voucher group filter is supplied to DISTINCT_PACKING.
        db.setQuery(DISTINCT_PACKING);
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * getSalesSummary, getPurchaseSummary and getLostSummary run the same VCH_PACKING_SUMMARY;
     * only the bound VCH_GROUP differs.
     * COUNT(MASTER_ID) counts item rows, not distinct vouchers: one voucher with three lines of
     * the same packing adds 3 to INVOICE.
     */
    public ArrayList<InvVoucher> getProformaSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_PACKING_SUMMARY);
        // The group literal must be bound before the range because it fills the query's first
        // placeholder.
        db.bindParam("PROFORMA");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getSalesSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_PACKING_SUMMARY);
        db.bindParam("SALE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getPurchaseSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_PACKING_SUMMARY);
        db.bindParam("PURCHASE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getLostSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_PACKING_SUMMARY);
        // "BREAKAGE" is the same literal TL_ItemsList binds for its item summaries, so both report
        // on the same voucher group.
        db.bindParam("BREAKAGE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

}
