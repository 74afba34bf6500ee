package px.beverage.posdb.tl;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.q.Q_VchItems;

public class TL_ItemsList implements Q_VchItems {

    /**
     * VCH_GROUP is fixed to BREAKAGE. Rows are one per item, packing and unit value, sorted by
     * category, then name, then largest packing first.
     */
    public ArrayList<InvVoucher> getLostSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT,  SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE  ORDER BY CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        db.bindParam("BREAKAGE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * Same grouping as the date-only overload, limited to one ledger, but this query returns no
     * QNTY_IN_UNIT or QNTY_IN_SUBUNIT sums.
     */
    public ArrayList<InvVoucher> getLostSummary(long partyId, long period[]) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE,  COUNT(MASTER_ID) AS INVOICE,  SUM(QNTY_BILLED) AS QNTY_BILLED,  SUM(QNTY_BL) AS QNTY_BL,  SUM(QNTY_LPL) AS QNTY_LPL,  SUM(MRP_TOTAL) AS MRP_TOTAL,  SUM(VAT_AMOUNT) AS VAT_AMOUNT,  SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT,  SUM(FEES) AS FEES,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(BILLED_AMOUNT) AS BILLED_AMOUNT  FROM VIEW_INV_VOUCHER  WHERE VCH_GROUP = ? AND LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE  ORDER BY CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        // Bind order must match the placeholders: group, ledger, then the inclusive start and end
        // from period[0] and period[1].
        db.bindParam("BREAKAGE");
        db.bindParam(partyId);
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }

}
