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
     * DISTINCT leaves one row per packing within the voucher and category, largest packing first.
     */
    public ArrayList<InvVoucher> getPackingListForDeliveryChallan(long vchMasterId, long catId) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT DISTINCT CATEGORY_ID, CATEGORY_NAME, GROUP_NAME, PACKING FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? AND CATEGORY_ID = ? ORDER BY PACKING DESC");
        db.bindParam(vchMasterId);
        db.bindParam(catId);
        return db.getAll();
    }

    /**
     * Only PACKING is selected, so the other fields of each returned InvVoucher are not filled
     * from this query.
     */
    public ArrayList<InvVoucher> getPackingListForDeliveryChallanByGroup(long vchMasterId, long groupId) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT DISTINCT PACKING FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? AND GROUP_ID = ? ORDER BY PACKING DESC");
        db.bindParam(vchMasterId);
        db.bindParam(groupId);
        return db.getAll();
    }

    /**
     * No VCH_GROUP filter is applied, so packings from every voucher group in the inclusive range
     * are listed, in no set order.
     */
    public ArrayList<InvVoucher> getPackingList(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT DISTINCT PACKING, UNIT_VALUE FROM VIEW_INV_VOUCHER WHERE LONGDATE >= ? AND LONGDATE <= ? ");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * This query is identical in getSalesSummary, getPurchaseSummary and getLostSummary; only the
     * bound VCH_GROUP differs, so a column change made here should be made in all four.
     * COUNT(MASTER_ID) counts item rows, not distinct vouchers: one voucher with three lines of
     * the same packing adds 3 to INVOICE.
     */
    public ArrayList<InvVoucher> getProformaSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        // Rows come back smallest packing first, the reverse of the challan packing lists above.
        db.setQuery("SELECT PACKING, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT,  SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY PACKING, UNIT_VALUE  ORDER BY PACKING ASC ");
        db.bindParam("PROFORMA");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getSalesSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT PACKING, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT,  SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY PACKING, UNIT_VALUE  ORDER BY PACKING ASC ");
        db.bindParam("SALE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getPurchaseSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT PACKING, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT,  SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY PACKING, UNIT_VALUE  ORDER BY PACKING ASC ");
        db.bindParam("PURCHASE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getLostSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT PACKING, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT,  SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY PACKING, UNIT_VALUE  ORDER BY PACKING ASC ");
        // BREAKAGE selects the same voucher group that TL_ItemsList summarises per item; here the
        // totals are rolled up per packing instead.
        db.bindParam("BREAKAGE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

}
