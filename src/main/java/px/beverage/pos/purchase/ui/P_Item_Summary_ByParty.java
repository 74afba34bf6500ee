package px.beverage.pos.purchase.ui;

import app.db.query.DbObject;

import pos.model.VchTypes;

import px.beverage.models.pos.InvVoucher;
import px.beverage.pos.reports.item.ItemToPartySummary;
import px.beverage.posdb.q.Q_VchItems;

/**
 * The items one party sold us over the period of Duration (or this month): one row per item and
 * packing of its PURCHASE vouchers.
 */
public class P_Item_Summary_ByParty extends ItemToPartySummary implements Q_VchItems, VchTypes {

    public P_Item_Summary_ByParty(long ledgerId) {
        super(ledgerId);
    }

    @Override
    public void setHeader() {
        setHeadLine("PURCHASE ITEM SUMMARY | BY PARTY");
    }

    @Override
    public void loadData() {
        long[] period = getPeriod();
        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(VCH_ITEM_TO_PARTY_SUMMARY);
        db.bindParam(PURCHASE);
        db.bindParam(getLedgerId());
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        setList(db.getAll());
        setTableItems();
        setTotal();
    }

    @Override
    public void printReport() {
        print("PURCHASE ITEM SUMMARY", "pos_item_party_summary", "pos_item_party_summary.jasper");
    }
}
