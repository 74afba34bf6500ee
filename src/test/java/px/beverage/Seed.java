/*
 * Builds test data. newDatabase points the application at a new in-memory Derby database by
 * changing the global URL. insert writes one row from alternating column and value arguments
 * through DbUpdater and returns what executeAndGetId gives back. The ledger, voucher and line
 * helpers build on insert, and item goes through Inventory_Save, so tests call newDatabase before
 * any of them.
 */
package px.beverage;

import app.db.query.DbUpdater;

import conf.Application;

import inventory.model.InvMaster;
import inventory.model.InvPrice;
import inventory.model.InvStock;
import inventory.model.InvTax;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import px.beverage.db.inv.master.Inventory_Save;

/**
 * Test helper: a fresh in-memory Derby database for each call of newDatabase, and rows for it.
 */
public class Seed {

    /**
     * One counter supplies both the database names and the voucher SL_NO values, so serial numbers
     * keep rising across databases instead of restarting.
     */
    static final AtomicInteger count = new AtomicInteger();
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    public static final long DAY = 86_400_000L;

    public static void newDatabase() {
        // create=true makes Derby create the database on first connect. A new name on each call,
        // such as test1 and then test2, keeps one test from seeing another test's rows.
        Application.DB_URL = "jdbc:derby:memory:test" + count.incrementAndGet() + ";create=true";
    }

    public static long insert(String table, Object... colsAndValues) {
        Map cols = new HashMap<>();
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at
        // the last key, and a repeated column keeps its last value.
        for (int i = 0; i < colsAndValues.length; i += 2) {
            cols.put(colsAndValues[i], colsAndValues[i + 1]);
        }
        DbUpdater db = new DbUpdater();
        db.setQuery(table, cols, true);
        return db.executeAndGetId();
    }

    public static long ledger(String name, long group) {
        return insert("LEDGER_MASTER", "LEDGER_NAME", name, "GROUP_ID", group);
    }

    /** An item of 12 sub-units a unit, priced 240 a unit, with its stock of 30 sub-units. */
    public static long item(String name, long category, String batch) {
        InvMaster m = new InvMaster();
        m.setName(name);
        m.setGroupId(category);
        m.setCategoryId(category);
        m.setUnit("CASE");
        m.setSubUnit("BTL");
        // 12 sub-units to a unit, so the stock of 30 sub-units below is 2.5 units.
        m.setSubUnitValue(12);
        m.setPacking(750);
        m.setLplInUnit(24);
        m.setLplInSubUnit(2);
        m.setBlInUnit(9);
        InvPrice p = new InvPrice();
        p.setBatch_no(batch);
        p.setMrp(25);
        p.setPrice_without_tax(240);
        p.setCost_without_tax(100);
        p.setCost_with_tax(120);
        InvStock s = new InvStock();
        s.setBatchNo(batch);
        s.setClosingStock(30);
        // The tax passed in is empty; the tests expect createNew to write pricing, tax and stock
        // rows tied to the new item.
        return new Inventory_Save().createNew(m, p, s, new InvTax());
    }

    /** An active voucher master with its tax summary; amounts follow from the grand total. */
    public static long voucher(String group, String type, String no, long date, long ledger, double grandTotal) {
        // Item total is 80% of the grand total, so 500 gives 400. Order and bill numbers get the
        // prefixes O- and B-, so voucher P1 has order O-P1.
        long id = insert("INV_VOUCHER_MASTER", "SL_NO", count.incrementAndGet(), "VCH_GROUP", group, "VCH_TYPE", type,
                "VOUCHER_NO", no, "LONGDATE", date, "LEDGER_ID", ledger, "ORDER_NO", "O-" + no, "BILL_NO", "B-" + no,
                "WEIGHT", 2.0, "ITEM_TOTAL", grandTotal * 0.8, "GRAND_TOTAL", grandTotal, "PARENT_ID", 0L,
                "CONVERTED", "NO", "IS_ACTIVE", "Y");
        // Levy, fees and VAT are 10%, 5% and 5% of the grand total and add up to TOTAL_TAX at 20%:
        // a total of 100 gives 10, 5, 5 and 20.
        insert("INV_VOUCHER_TAX_SUMMARY", "MASTER_ID", id, "ADV_LEVY", grandTotal * 0.1, "FEES", grandTotal * 0.05,
                "VAT", grandTotal * 0.05, "TCS", 0.0, "TOTAL_TAX", grandTotal * 0.2);
        return id;
    }

    /** An item line of qnty units (UNIT CASE), at MRP 25. */
    public static long line(long master, long item, double qnty, double total) {
        // Whole units only, with no sub-units. The total is also the billed amount, and every line
        // is outward (IO_TYPE O). Lines mark IS_ACTIVE "YES", while voucher masters use "Y".
        return insert("INV_VOUCHER", "MASTER_ID", master, "ITEM_ID", item, "IO_TYPE", "O", "UNIT", "CASE",
                "MRP", 25.0, "QNTY_BILLED", qnty, "QNTY_IN_UNIT", qnty, "QNTY_IN_SUBUNIT", 0.0,
                "VAT_AMOUNT", 1.0, "ADV_LAVY_AMOUNT", 2.0, "FEES", 3.0, "ITEM_TOTAL", total,
                "BILLED_AMOUNT", total, "IS_ACTIVE", "YES");
    }
}
