/*
 * Fetches item summaries through DbObject using Q_VchItems queries, always binding the literal
 * "BREAKAGE" as the first parameter. One overload covers a range for all parties; the other
 * narrows the results to one party.
 */
package px.beverage.posdb.tl;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.q.Q_VchItems;

public class TL_ItemsList implements Q_VchItems {

    public ArrayList<InvVoucher> getLostSummary(long from, long to) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_ITEM_SUMMARY);
        db.bindParam("BREAKAGE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * partyId is bound after "BREAKAGE" and before period[0] and period[1], so period needs at
     * least two elements.
     */
    public ArrayList<InvVoucher> getLostSummary(long partyId, long period[]) {

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_ITEM_TO_PARTY_SUMMARY);
        db.bindParam("BREAKAGE");
        db.bindParam(partyId);
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        return db.getAll();
    }

}
