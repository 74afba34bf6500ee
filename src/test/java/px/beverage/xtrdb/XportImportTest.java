/*
 * Exports the current database to a SQLite file through the Xport_Import window and imports that
 * file back, checking row counts in both stores. setUp points Application.SQLITE_FILE at a
 * per-test temporary file and seeds two parties, one item, a current purchase and sale, an old
 * purchase and a transit-loss voucher. click() drives a button and blocks until the window reports
 * that the step is done. The import test exports first, rebuilds an empty database, then imports.
 */
package px.beverage.xtrdb;

import static org.junit.jupiter.api.Assertions.*;

import app.db.query.DbConnection;
import app.db.query.DbLoader;
import app.db.query.DbUpdater;
import app.sqlitedb.query.SQLiteLoader;

import conf.Application;

import java.awt.BorderLayout;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.beverage.Seed;
import px.beverage.Ui;
import px.beverage.pos.purchase.ui.P_PartySummary;
import px.beverage.posdb.vchmaster.VchMasterLoader;

class XportImportTest {

    @TempDir
    Path dir;
    Ui ui = new Ui();
    long now = System.currentTimeMillis() - 1000;

    @BeforeEach
    void setUp() {
        // Set before seeding so each test reads and writes its own SQLite file.
        Application.SQLITE_FILE = dir.resolve("xport.sqlite").toString();
        Seed.newDatabase();
        long king = Seed.ledger("KING TRADERS", 25), queen = Seed.ledger("QUEEN STORES", 25);
        long lager = Seed.item("LAGER", Seed.insert("INVENTORY_CATEGORY", "CATEGORY_NAME", "BEER"), "B1");
        Seed.line(Seed.voucher("PURCHASE", "PURCHASE", "P1", now, king, 1000), lager, 4, 960);
        Seed.line(Seed.voucher("SALE", "SALE", "S1", now, queen, 300), lager, 1, 240);
        Seed.voucher("PURCHASE", "PURCHASE", "P0", now - 400 * Seed.DAY, king, 9000);
        // Dated now but not a purchase or sale; the export counts below leave it out, as they do
        // the 400-day-old P0.
        Seed.voucher("BREAKAGE", "TRANSIT LOST", "T1", now, king, 50);
    }

    /** Clicks the window's button and waits for its closing message. */
    void click(Xport_Import w, String name) {
        JButton button = Ui.button(w, name);
        // The status label is whatever component sits in the BorderLayout centre of the content
        // pane.
        JLabel msg = (JLabel) ((BorderLayout) w.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        Ui.edt(button::doClick);
        // Waiting for the button to be re-enabled as well as for the message makes sure the step
        // has fully ended before assertions run.
        Ui.waitFor(() -> msg.getText().startsWith(Xport_Import.DONE + name) && button.isEnabled());
    }

    static long sqliteCount(String sql) {
        SQLiteLoader db = new SQLiteLoader();
        db.setQuery(sql);
        return db.getCount();
    }

    @Test
    void exportWritesMastersAndThePeriodsVouchers() {
        Xport_Import w = new Xport_Import();
        ui.open(w);
        click(w, "Export");
        assertEquals(2, sqliteCount("SELECT COUNT(*) FROM LEDGER_MASTER"));
        assertEquals(1, sqliteCount("SELECT COUNT(*) FROM INVENTORY_PRICING"));
        // Two masters, P1 and S1: P0 and T1 are not exported.
        assertEquals(2, sqliteCount("SELECT COUNT(*) FROM INV_VOUCHER_MASTER"));
        assertEquals(2, sqliteCount("SELECT COUNT(*) FROM INV_VOUCHER_TAX_SUMMARY"));
        assertEquals(1, sqliteCount("SELECT COUNT(*) FROM VIEW_INV_VOUCHER WHERE VCH_GROUP = 'PURCHASE' AND QNTY_BILLED = 4"));
        assertEquals(1, sqliteCount("SELECT COUNT(*) FROM VIEW_INV_VOUCHER_MASTER WHERE VOUCHER_NO = 'S1' AND LEDGER_NAME = 'QUEEN STORES'"));
        // A second export leaves the master count at 2, so exporting again does not add duplicate
        // rows.
        click(w, "Export");
        assertEquals(2, sqliteCount("SELECT COUNT(*) FROM INV_VOUCHER_MASTER"));
    }

    @Test
    void importBringsTheFileIntoAnEmptyDatabase() throws SQLException {
        // KING TRADERS gets a new id and ledger 1 is deleted, so P1 names a ledger whose id is not its position.
        long king = Seed.ledger("KING TRADERS", 25);
        // Every voucher on ledger 1 is moved to the new KING TRADERS id.
        DbUpdater moved = new DbUpdater();
        moved.setQuery("INV_VOUCHER_MASTER", Map.of("LEDGER_ID", king), Map.of("LEDGER_ID", 1L));
        moved.executeRow();
        try (PreparedStatement ps = DbConnection.get().prepareStatement("DELETE FROM LEDGER_MASTER WHERE ID = ?")) {
            ps.setLong(1, 1);
            ps.execute();
        }
        Xport_Import out = new Xport_Import();
        ui.open(out);
        click(out, "Export");
        // The source database is rebuilt empty, so the import is the only source of the rows
        // checked next.
        Seed.newDatabase();
        Xport_Import in = new Xport_Import();
        ui.open(in);
        click(in, "Import");
        assertEquals("S1", new VchMasterLoader().loadByDate(0, now + 1000, "SALE").get(0).getVoucherNo());

        P_PartySummary report = new P_PartySummary();
        ui.open(report);
        JTable t = Ui.find(report.getContentPane(), JTable.class);
        Ui.waitFor(() -> t.getRowCount() == 1);
        // P1 still resolves to KING TRADERS with its 1000 total after import, even though its
        // ledger id no longer matches a position.
        assertEquals("KING TRADERS", Ui.cell(t, 0, 1));
        assertEquals("1000.00", Ui.total(report, "GRAND TOTAL:"));

        // Importing again keeps two ledgers, QUEEN STORES and KING TRADERS, without duplicates.
        click(in, "Import");
        assertEquals(2, new DbLoader().setQuery("SELECT COUNT(*) FROM LEDGER_MASTER").getCount());
        // An item inserted after import, under category 1, must get an id above 1.
        assertTrue(Seed.item("STOUT", 1, "B9") > 1);
    }
}
