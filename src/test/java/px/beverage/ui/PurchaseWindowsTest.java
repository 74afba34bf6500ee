/*
 * Drives the purchase and transit-loss report windows against a freshly seeded database and checks
 * their totals, the windows their shortcuts open, and the text of their printouts. Before each
 * test, setUp rebuilds the database with two parties, two beer items, three current purchase
 * vouchers, one purchase voucher 400 days old and one sale. Each test opens a window through the
 * shared Ui helper and waits for its table to fill before reading totals. Printouts are checked as
 * flat text gathered by text().
 */
package px.beverage.ui;

import static org.junit.jupiter.api.Assertions.*;

import accounts.v2.account.ledger.ui.Ledger_Statement;

import java.awt.event.KeyEvent;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import printPreview.Print_JTable;

import px.beverage.Seed;
import px.beverage.Ui;
import px.beverage.pos.lost.ui.L_PartySummary;
import px.beverage.pos.lost.ui.L_Partywise;
import px.beverage.pos.purchase.ui.P_Item_Summary_ByParty;
import px.beverage.pos.purchase.ui.P_PartySummary;

class PurchaseWindowsTest {

    Ui ui = new Ui();
    /**
     * Voucher dates are set one second before the clock reading; king, queen and lager hold the
     * ids setUp gets from Seed, for the tests to use.
     */
    long now = System.currentTimeMillis() - 1000, king, queen, lager;

    @BeforeEach
    void setUp() {
        Seed.newDatabase();
        king = Seed.ledger("KING TRADERS", 25);
        queen = Seed.ledger("QUEEN STORES", 25);
        long cat = Seed.insert("INVENTORY_CATEGORY", "CATEGORY_NAME", "BEER");
        lager = Seed.item("LAGER", cat, "B1");
        long stout = Seed.item("STOUT", cat, "S1");
        Seed.line(Seed.voucher("PURCHASE", "PURCHASE", "P1", now, king, 1000), lager, 4, 960);
        Seed.line(Seed.voucher("PURCHASE", "PURCHASE", "P2", now, king, 500), stout, 2, 480);
        Seed.line(Seed.voucher("PURCHASE", "PURCHASE", "P3", now, queen, 200), lager, 1, 240);
        // The party-summary counts below leave out this 400-day-old voucher, so it lies outside
        // that window's own period.
        Seed.line(Seed.voucher("PURCHASE", "PURCHASE", "P0", now - 400 * Seed.DAY, king, 9000), lager, 10, 2400);
        // The sale has no item line and is not a purchase, so the purchase summary skips it, but
        // KING TRADERS' ledger statement counts it.
        Seed.voucher("SALE", "SALE", "S1", now, king, 300);
    }

    /**
     * Joins every text element on every page with "|", so contains() can find a label and its
     * value in one element.
     */
    static String text(JasperPrint print) {
        return print.getPages().stream().flatMap(p -> p.getElements().stream())
                .filter(e -> e instanceof JRPrintText).map(e -> ((JRPrintText) e).getFullText())
                .collect(Collectors.joining("|"));
    }

    @Test
    void partySummaryTotalsItemsLedgerAndPrint() {
        P_PartySummary w = new P_PartySummary();
        ui.open(w);
        JTable t = Ui.find(w.getContentPane(), JTable.class);
        // Two rows, one per party that has current purchases.
        Ui.waitFor(() -> t.getRowCount() == 2);
        assertEquals("2", Ui.total(w, "PARTIES:"));
        assertEquals("3", Ui.total(w, "INVOICES:"));
        // Billed plus total tax is the grand total: 1360 + (170 + 85 + 85 + 0) = 1700, the sum of
        // the P1, P2 and P3 amounts 1000 + 500 + 200.
        assertEquals("1360.00", Ui.total(w, "BILLED:"));
        assertEquals("170.00", Ui.total(w, "EX DUTY:"));
        assertEquals("85.00", Ui.total(w, "VAT:"));
        assertEquals("85.00", Ui.total(w, "FEES:"));
        assertEquals("0.00", Ui.total(w, "TCS:"));
        assertEquals("340.00", Ui.total(w, "TOTAL TAX:"));
        assertEquals("1700.00", Ui.total(w, "GRAND TOTAL:"));

        // Row 1 is KING TRADERS, the party the ledger and item windows below are expected to show.
        Ui.select(t, 1, "KING TRADERS");
        // another window, over a period that takes in P0 and T0, is selected first: L keeps this one's
        Seed.voucher("BREAKAGE", "TRANSIT LOST", "T0", now - 400 * Seed.DAY, king, 10);
        L_Partywise other = new L_Partywise(king, new long[]{now - 500 * Seed.DAY, now + Seed.DAY});
        ui.open(other);
        Ui.waitFor(() -> other.getTable().getRowCount() == 1);
        // Selecting the summary again makes it the focused window, so the L binding on its root
        // pane fires.
        Ui.edt(() -> assertDoesNotThrow(() -> w.setSelected(true)));
        Ui.press(w.getRootPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, KeyStroke.getKeyStroke(KeyEvent.VK_L, 0));
        Ledger_Statement ls = ui.frame(Ledger_Statement.class);
        // Three rows and 1800 come from P1, P2 and S1 (1000 + 500 + 300); leaving out P0 and T0
        // shows the statement uses the summary's period, not the wider one of the other window.
        Ui.waitFor(() -> ls.getTable().getRowCount() == 3);
        assertEquals("1800.00", Ui.total(ls, "TOTAL AMOUNT:"));

        // Enter on the table opens the item breakdown for the selected party.
        Ui.press(t, JComponent.WHEN_FOCUSED, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        P_Item_Summary_ByParty items = ui.frame(P_Item_Summary_ByParty.class);
        // KING TRADERS bought LAGER (P1) and STOUT (P2); LAGER comes first with a quantity of 4.
        Ui.waitFor(() -> items.getTable().getRowCount() == 2);
        assertEquals("LAGER", Ui.cell(items.getTable(), 0, 1));
        assertEquals("4.00", Ui.cell(items.getTable(), 0, 4));


        Ui.press(w.getRootPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
                KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK));
        // Ctrl+P prints the summary table; the printout must list both parties and carry the 1700
        // grand total.
        String printed = text(ui.frame(Print_JTable.class).getPrint());
        assertTrue(printed.contains("KING TRADERS") && printed.contains("QUEEN STORES"), printed);
        assertTrue(printed.contains("TOTAL AMOUNT: 1700.00"), printed);
    }

    @Test
    void reportWindowPrintsItsTableAndTotals() {
        // One transit-loss voucher of 100 for QUEEN STORES gives the loss summary one row and a
        // total of 100.
        Seed.line(Seed.voucher("BREAKAGE", "TRANSIT LOST", "T1", now, queen, 100), lager, 1, 240);
        L_PartySummary w = new L_PartySummary();
        ui.open(w);
        Ui.waitFor(() -> w.getTable().getRowCount() == 1);
        Ui.press(w.getRootPane(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
                KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK));
        String printed = text(ui.frame(Print_JTable.class).getPrint());
        assertTrue(printed.contains("TRANSIT LOSS SUMMARY") && printed.contains("QUEEN STORES"), printed);
        assertTrue(printed.contains("TOTAL AMOUNT: 100.00"), printed);
    }
}
