/*
 * Tests the voucher master loaders, the lost-voucher loaders, and the item, packing and stock
 * views against one data set built before each test. The set holds two ledgers, one item in two
 * batches and five vouchers on days 2 to 5, with T3 switched off after insert. It also holds an
 * inactive child S9 of the sale and five outward lines, so each expected list or sum can be traced
 * back to the seed.
 */
package px.beverage.db;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pos.model.InvVoucherMaster;

import px.beverage.Seed;
import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.tl.L_MasterLoader;
import px.beverage.posdb.tl.LostLoader;
import px.beverage.posdb.tl.TL_ItemsList;
import px.beverage.posdb.vchitem.PackingSummaryList;
import px.beverage.posdb.vchmaster.VchMasterLoader;

class VoucherLoadersTest {

    long king, queen, cat, lager, sale, purchase, lost1, lost2, hidden;

    @BeforeEach
    void setUp() {
        Seed.newDatabase();
        king = Seed.ledger("KING TRADERS", 25);
        queen = Seed.ledger("QUEEN STORES", 25);
        // Only KING has a PAN, so loadWithPanNo can return only KING's active breakage voucher.
        Seed.insert("ADDRESS_BOOK", "LEDGER_ID", king, "PAN_IT_NO", "PAN123");
        cat = Seed.insert("INVENTORY_CATEGORY", "CATEGORY_NAME", "BEER");
        lager = Seed.item("LAGER", cat, "B1");
        // Batch B2 gets its own tax row and a stock row of 30. With B1 the item has two stock
        // rows, as VIEW_STOCK counts below.
        long b2 = Seed.insert("INVENTORY_PRICING", "INV_ID", lager, "BATCH_NO", "B2", "MRP", 25.0,
                "COST_WITHOUT_TAX", 100.0, "COST_WITH_TAX", 120.0, "PRICE_WITHOUT_TAX", 240.0);
        Seed.insert("INVENTORY_TAX", "INV_ID", lager, "PRICING_ID", b2);
        Seed.insert("INVENTORY_STOCK", "INV_ID", lager, "PRICING_ID", b2, "BATCH_NO", "B2", "CLOSING_STOCK", 30.0,
                "IS_ACTIVE", "YES");
        // Dates are whole days in milliseconds. Seed.voucher sets the levy at 10% of the grand
        // total, so the sale's 500 gives the 50 checked below.
        sale = Seed.voucher("SALE", "SALE", "S1", 2 * Seed.DAY, king, 500);
        purchase = Seed.voucher("PURCHASE", "PURCHASE", "P1", 3 * Seed.DAY, queen, 900);
        lost1 = Seed.voucher("BREAKAGE", "TRANSIT LOST", "T1", 4 * Seed.DAY, king, 100);
        lost2 = Seed.voucher("BREAKAGE", "GODOWN BREAKAGE", "T2", 5 * Seed.DAY, queen, 50);
        // T3 goes in active and is switched off below, so the loaders must filter on IS_ACTIVE to
        // leave it out.
        hidden = Seed.voucher("BREAKAGE", "TRANSIT LOST", "T3", 5 * Seed.DAY, king, 70);
        // S9 is an inactive child of the sale on the same day, so it must stay out of the date
        // lists and out of the parent lookup for SALE.
        Seed.insert("INV_VOUCHER_MASTER", "VCH_GROUP", "SALE", "VCH_TYPE", "SALE", "VOUCHER_NO", "S9", "PARENT_ID", sale,
                "LONGDATE", 2 * Seed.DAY, "LEDGER_ID", king, "IS_ACTIVE", "N");
        app.db.query.DbUpdater hide = new app.db.query.DbUpdater();
        hide.setQuery("INV_VOUCHER_MASTER", java.util.Map.of("IS_ACTIVE", "N"), java.util.Map.of("ID", hidden));
        hide.executeRow();
        Seed.line(sale, lager, 2, 480);
        Seed.line(purchase, lager, 5, 1200);
        Seed.line(lost1, lager, 1, 240);
        // T1 has two lines, 1 and 3 units, so with T2's single unit the lost lines come to 5
        // units.
        Seed.line(lost1, lager, 3, 720);
        Seed.line(lost2, lager, 1, 240);
    }

    static List<String> numbers(ArrayList<InvVoucherMaster> list) {
        return list.stream().map(InvVoucherMaster::getVoucherNo).collect(Collectors.toList());
    }

    @Test
    void voucherMasterLookUps() {
        VchMasterLoader loader = new VchMasterLoader();
        InvVoucherMaster m = loader.loadById(sale);
        assertEquals("KING TRADERS", m.getLedgerName());
        assertEquals(50.0, m.getAdvLevy(), 1e-9);
        // The deactivated T3 loads as null.
        assertNull(loader.loadById(hidden));
        long child = Seed.insert("INV_VOUCHER_MASTER", "VCH_GROUP", "PURCHASE", "VCH_TYPE", "PURCHASE", "VOUCHER_NO", "P9",
                "PARENT_ID", sale, "LONGDATE", 6 * Seed.DAY, "LEDGER_ID", king, "IS_ACTIVE", "Y");
        // S9 is the only SALE child and it is inactive, so SALE gives null, while the active child
        // P9 is found for PURCHASE.
        assertNull(loader.loadByParentId(sale, "SALE"));
        assertEquals(child, loader.loadByParentId(sale, "PURCHASE").getId());
        // O-P1 is the order number that Seed.voucher built from P1.
        assertEquals(purchase, loader.loadByOrderNo("O-P1").getId());
        assertEquals(lost1, loader.getIdByVchNo("TRANSIT LOST", "T1"));
        // An inactive voucher gives an id of 0 rather than null.
        assertEquals(0, loader.getIdByVchNo("TRANSIT LOST", "T3"));
        JSONObject json = loader.getById(purchase);
        assertEquals("QUEEN STORES", json.getString("LEDGER_NAME"));
        // Both ends are inclusive and results come newest first: days 5, 4, 3 and 2 give T2, T1,
        // P1 and S1, while T3 and S9 are inactive.
        assertEquals(List.of("T2", "T1", "P1", "S1"), numbers(loader.loadByDate(0, 5 * Seed.DAY)));
        assertEquals(List.of("P1", "S1"), numbers(loader.loadByDate(2 * Seed.DAY, 3 * Seed.DAY)));
        assertEquals(List.of("T2", "T1"), numbers(loader.loadByDate(0, 9 * Seed.DAY, "BREAKAGE")));
    }

    @Test
    void lostMasterLoads() {
        assertEquals(List.of("T2", "T1"), numbers(new L_MasterLoader().getByDate(0, 9 * Seed.DAY)));
        // A range whose start equals its end still finds T2, dated exactly on day 5.
        assertEquals(List.of("T2"), numbers(new L_MasterLoader().getByDate(5 * Seed.DAY, 5 * Seed.DAY)));
        LostLoader loader = new LostLoader();
        assertEquals(List.of("T1"), numbers(loader.loadByDate(king, 0, 9 * Seed.DAY)));
        assertEquals(List.of("T2"), numbers(loader.loadByDateAndLedger(queen)));
        // The sale register lists oldest first, unlike getByDate.
        assertEquals(List.of("T1", "T2"), numbers(loader.loadSaleRegister(0, 9 * Seed.DAY)));
        ArrayList<InvVoucherMaster> pan = loader.loadWithPanNo(0, 9 * Seed.DAY);
        assertEquals(List.of("T1"), numbers(pan));
        assertEquals("PAN123", pan.get(0).getPanItNo());
    }

    @Test
    void itemAndPackingSummaries() {
        ArrayList<InvVoucher> lost = new TL_ItemsList().getLostSummary(0, 9 * Seed.DAY);
        assertEquals(1, lost.size());
        // A single item gives one row: 3 matches the three lost lines, 1 + 3 + 1 = 5 units, 5 × 24
        // LPL a unit = 120, and 5 × MRP 25 = 125.
        assertEquals(3, lost.get(0).getInvoice());
        assertEquals(5.0, lost.get(0).getQntyBilled());
        assertEquals(120.0, lost.get(0).getQntyLpl(), 1e-6);
        assertEquals(125.0, lost.get(0).getMrpTotal());

        PackingSummaryList packing = new PackingSummaryList();
        // Sales have the 2 units of S1, purchases the 5 of P1 and lost the 5 of T1 and T2, and no
        // proforma voucher was seeded.
        assertEquals(2.0, packing.getSalesSummary(0, 9 * Seed.DAY).get(0).getQntyBilled());
        assertEquals(5.0, packing.getPurchaseSummary(0, 9 * Seed.DAY).get(0).getQntyBilled());
        assertEquals(5.0, packing.getLostSummary(0, 9 * Seed.DAY).get(0).getQntyBilled());
        assertTrue(packing.getProformaSummary(0, 9 * Seed.DAY).isEmpty());
        // 750 is the packing Seed.item sets.
        assertEquals(750, packing.getPackingList(0, 9 * Seed.DAY).get(0).getPacking());
        assertEquals("BEER", packing.getPackingListForDeliveryChallan(sale, cat).get(0).getCategoryName());
        assertEquals(1, packing.getPackingListForDeliveryChallanByGroup(sale, cat).size());
    }

    @Test
    void inventoryAndStockViews() {
        app.db.query.DbMap inv = new app.db.query.DbMap();
        inv.setQuery("SELECT CLOSING_VALUE, TOTAL_LPL FROM VIEW_INVENTORY WHERE INV_ID = ?");
        inv.bindParam(lager);
        assertEquals(600.0, ((Number) inv.getRow().get("CLOSING_VALUE")).doubleValue(), 1e-6);

        app.db.query.DbMap stock = new app.db.query.DbMap();
        stock.setQuery("SELECT ITEM_VALUE, CLOSING_VALUE FROM VIEW_STOCK WHERE INV_ID = ?");
        stock.bindParam(lager);
        // The cost of 100 a unit spread over 12 sub-units gives 8.333, and 30 × 8.333 = 249.99.
        assertEquals(8.333, ((Number) stock.getRow().get("ITEM_VALUE")).doubleValue(), 1e-9);
        assertEquals(249.99, ((Number) stock.getRow().get("CLOSING_VALUE")).doubleValue(), 1e-9);

        app.db.query.DbLoader net = new app.db.query.DbLoader();
        net.setQuery("SELECT SUM(STOCK) FROM VIEW_STOCK_STATEMENT WHERE ITEM_ID = ?").bindParam(lager);
        // All five lines are outward and come to 2 + 5 + 1 + 3 + 1 = 12 units; at 12 sub-units
        // each that nets to −144.
        assertEquals(-12 * 12, net.getLongValue(1));
        app.db.query.DbLoader rows = new app.db.query.DbLoader();
        rows.setQuery("SELECT COUNT(*) FROM VIEW_STOCK WHERE INV_ID = ?").bindParam(lager);
        // Two rows, one for the stock of batch B1 and one for B2.
        assertEquals(2, rows.getLongValue(1));
        app.db.query.DbLoader lpl = new app.db.query.DbLoader();
        lpl.setQuery("SELECT SUM(QNTY_LPL) FROM VIEW_STOCK_IO WHERE ITEM_ID = ?").bindParam(lager);
        // The 144 sub-units carry an LPL of 2 each, giving 288.
        assertEquals(12 * 12 * 2, lpl.getLongValue(1));
    }
}
