/*
 * Tests the inventory save path against a fresh Derby database for each test. Each test starts
 * from one category and the item LAGER in batch B1, written by Seed.item. Through InvModel_Loader
 * it checks that creating writes linked pricing, tax and stock rows. It also checks that each
 * update method changes only its own columns or batch, and that delete only deactivates rows.
 */
package px.beverage.db;

import static org.junit.jupiter.api.Assertions.*;

import app.db.query.DbLoader;

import inventory.model.InvMaster;
import inventory.model.InvPrice;
import inventory.model.InvStock;
import inventory.model.InvTax;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import px.beverage.Seed;
import px.beverage.db.inv.master.InvModel_Loader;
import px.beverage.db.inv.master.Inventory_Save;

class InventorySaveTest {

    /**
     * JUnit builds a new instance for each test, so these fields and the ids below are fresh each
     * time.
     */
    Inventory_Save save = new Inventory_Save();
    InvModel_Loader loader = new InvModel_Loader();
    long cat, item;

    @BeforeEach
    void setUp() {
        Seed.newDatabase();
        cat = Seed.insert("INVENTORY_CATEGORY", "CATEGORY_NAME", "BEER");
        item = Seed.item("LAGER", cat, "B1");
    }

    long count(String table) {
        // The table name is joined into the SQL, so only the fixed names used below go in; the
        // item id is bound as a parameter.
        return new DbLoader().setQuery("SELECT COUNT(*) FROM " + table + " WHERE INV_ID = ?").bindParam(item).getLongValue(1);
    }

    @Test
    void createNewWritesFourRowsThatLoadBack() {
        assertTrue(item > 0);
        assertEquals(1, count("INVENTORY_PRICING"));
        assertEquals(1, count("INVENTORY_TAX"));
        assertEquals(1, count("INVENTORY_STOCK"));
        InvMaster m = loader.getInvMaster(item);
        assertEquals("LAGER", m.getName());
        assertEquals(12, m.getSubUnitValue());
        assertEquals(24.0, m.getLplInUnit());
        assertEquals("YES", m.getIsActive());
        InvPrice p = loader.getInvPricing(item);
        assertEquals("B1", p.getBatch_no());
        assertEquals(240.0, p.getPrice_without_tax());
        InvTax t = loader.getInvTax(item);
        assertEquals(item, t.getInvId());
        InvStock s = loader.getInvStock(item);
        // The tax and stock rows point at the same pricing row, which ties all three to batch B1.
        assertEquals(t.getPricingId(), s.getPricingId());
        assertEquals(30.0, s.getClosingStock());
    }

    @Test
    void updatesChangeOnlyWhatTheyName() {
        InvMaster m = loader.getInvMaster(item);
        InvStock s = loader.getInvStock(item);
        m.setName("LAGER STRONG");
        s.setClosingStock(50);
        // update writes both the master row and the stock row, and its count of 2 is one row each.
        assertEquals(2, save.update(m, s));
        assertEquals("LAGER STRONG", loader.getInvMaster(item).getName());
        assertEquals(50.0, loader.getInvStock(item).getClosingStock());

        // updateBLnLPLConfig stores the proof but not the name, so the name set to IGNORED stays
        // LAGER STRONG.
        m.setlProof(42.8);
        m.setName("IGNORED");
        assertEquals(1, save.updateBLnLPLConfig(m));
        assertEquals(42.8, loader.getInvMaster(item).getlProof());
        assertEquals("LAGER STRONG", loader.getInvMaster(item).getName());

        InvPrice p = loader.getInvPricing(item);
        InvTax t = loader.getInvTax(item);
        p.setMrp(30);
        t.setVatPercentage(5);
        assertEquals(2, save.updatePrice(p, t));
        assertEquals(30.0, loader.getInvPricing(item).getMrp());
        assertEquals(5.0, loader.getInvTax(item).getVatPercentage());

        // Unlike the other updates, updateCompany returns a boolean rather than a row count.
        assertTrue(save.updateCompany(7, item));
        assertEquals(7, loader.getInvMaster(item).getCompanyId());

        // Stock is loaded again so the inward change starts from the row now stored.
        s = loader.getInvStock(item);
        s.setInwardStock(12);
        assertEquals(1, save.updateStock(s));
        assertEquals(12.0, loader.getInvStock(item).getInwardStock());
    }

    @Test
    void discountChangesOnlyThatBatch() {
        InvPrice second = new InvPrice();
        second.setInv_id(item);
        second.setBatch_no("B2");
        app.db.query.DbUpdater db = new app.db.query.DbUpdater();
        // The second pricing row, for batch B2, comes from the first map InvMaps builds for the
        // price and has no tax or stock row.
        db.setQuery("INVENTORY_PRICING", new px.beverage.db.inv.master.InvMaps().getPrice(second)[0]);
        db.executeRow();
        assertEquals(1, save.updateDisc(3.5, item, "B2"));
        // The row getInvPricing returns for the item keeps a discount of 0, and B2 read by its
        // batch has 3.5, so only that batch changed.
        assertEquals(0.0, loader.getInvPricing(item).getFixedDiscount());
        app.db.query.DbObject<InvPrice> b2 = new app.db.query.DbObject<>(InvPrice.class);
        b2.setQuery("SELECT * FROM INVENTORY_PRICING WHERE BATCH_NO = 'B2'");
        assertEquals(3.5, b2.get().getFixedDiscount());
    }

    @Test
    void deleteIsSoftAndHasTransactionSeesVoucherLines() {
        // A second item with no voucher line gives the false case for hasTransaction.
        long other = Seed.item("STOUT", cat, "S1");
        long ledger = Seed.ledger("KING", 25);
        Seed.line(Seed.voucher("SALE", "SALE", "1", 1000, ledger, 100), item, 1, 80);
        assertTrue(loader.hasTransaction(item));
        assertFalse(loader.hasTransaction(other));

        // delete marks the master and stock rows NO, but the pricing row can still be loaded.
        assertTrue(save.delete(other));
        assertEquals("NO", loader.getInvMaster(other).getIsActive());
        assertEquals("NO", loader.getInvStock(other).getIsActive());
        assertNotNull(loader.getInvPricing(other));
    }
}
