package px.beverage.ui;

import static org.junit.jupiter.api.Assertions.*;

import app.utils.xtra.Duration;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pos.entr.ui.Delete;
import pos.entr.ui.Godown_Breakage;
import pos.entr.ui.Transit_Lost;

import px.beverage.Seed;
import px.beverage.Ui;
import px.beverage.pos.lost.ui.L_Datewise;
import px.beverage.pos.lost.ui.L_PartySummary;
import px.beverage.pos.lost.ui.L_Partywise;
import px.beverage.pos.lost.ui.L_PartywiseItemDetail;
import px.beverage.pos.lost.ui.L_PartywiseItemSummary;
import px.beverage.pos.lost.ui.L_PartywiseItemSummary0;

class LostWindowsTest {

    static final KeyStroke ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    Ui ui = new Ui();
    /**
     * now sits a second in the past, inside the period set below; a fresh Ui, and with it a new
     * window, is made for each test.
     */
    long now = System.currentTimeMillis() - 1000, king, queen, lager, t1, t2;

    @BeforeEach
    void setUp() {
        Seed.newDatabase();
        Duration.setAppDuration(now - Seed.DAY, now + Seed.DAY);
        king = Seed.ledger("KING TRADERS", 25);
        queen = Seed.ledger("QUEEN STORES", 25);
        // This ledger has no voucher, and the party tables below still hold only two rows.
        Seed.ledger("CASH", 3);
        lager = Seed.item("LAGER", Seed.insert("INVENTORY_CATEGORY", "CATEGORY_NAME", "BEER"), "B1");
        t1 = Seed.voucher("BREAKAGE", "TRANSIT LOST", "T1", now, king, 100);
        t2 = Seed.voucher("BREAKAGE", "GODOWN BREAKAGE", "T2", now, queen, 50);
        long t3 = Seed.voucher("BREAKAGE", "TRANSIT LOST", "T3", now, king, 30);
        Seed.line(t1, lager, 2, 480);
        Seed.line(t2, lager, 1, 240);
        Seed.line(t3, lager, 1, 240);
    }

    static JTable table(JInternalFrame f) {
        return Ui.find(f.getContentPane(), JTable.class);
    }

    @Test
    void datewiseListSearchOpenAndDelete() {
        L_Datewise w = new L_Datewise();
        ui.open(w);
        JTable t = table(w);
        // Rows arrive after a scheduled load, so the test polls instead of asserting at once.
        Ui.waitFor(() -> t.getRowCount() == 3);
        assertEquals("3", Ui.total(w, "VOUCHERS:"));
        assertEquals("2", Ui.total(w, "PARTIES:"));
        // Grand totals 100 + 50 + 30 = 180, and tax at 20% of each gives 36.
        assertEquals("180.00", Ui.total(w, "GRAND TOTAL:"));
        assertEquals("36.00", Ui.total(w, "TAX TOTAL:"));

        JTextField search = Ui.find(w.getContentPane(), JTextField.class);
        Ui.edt(() -> search.setText("queen"));
        // postActionEvent fires the field's listeners as Enter would; lower-case "queen" still
        // finds QUEEN STORES.
        Ui.edt(search::postActionEvent);
        assertEquals(1, t.getRowCount());
        assertEquals("T2", Ui.cell(t, 0, 2));
        Ui.edt(() -> search.setText(" "));
        Ui.edt(search::postActionEvent);
        assertEquals(3, t.getRowCount());

        Ui.select(t, 2, "T2");
        // The window opened follows the voucher type: T2 opens Godown_Breakage and T1 opens
        // Transit_Lost.
        Ui.press(t, JComponent.WHEN_FOCUSED, ENTER);
        assertNotNull(ui.frame(Godown_Breakage.class));
        Ui.select(t, 2, "T1");
        Ui.press(t, JComponent.WHEN_FOCUSED, ENTER);
        Transit_Lost tl = ui.frame(Transit_Lost.class);
        assertEquals("TRANSIT LOST", tl.getTitle());
        assertEquals(1, table(tl).getRowCount());

        // Delete acts on T1, which is still selected, through a Delete frame whose Yes button
        // confirms.
        Ui.press(t, JComponent.WHEN_FOCUSED, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        Delete d = ui.frame(Delete.class);
        Ui.edt(() -> Ui.button(d, "Yes").doClick());
        Ui.edt(() -> search.setText(""));
        Ui.edt(search::postActionEvent);
        assertEquals(2, t.getRowCount());
        // After the empty search, neither of the two remaining rows is T1.
        assertFalse(Ui.cell(t, 0, 2).equals("T1") || Ui.cell(t, 1, 2).equals("T1"));
    }

    @Test
    void partySummaryOpensPartyVouchersAndItems() {
        L_PartySummary w = new L_PartySummary();
        ui.open(w);
        JTable t = w.getTable();
        Ui.waitFor(() -> t.getRowCount() == 2);
        Ui.select(t, 1, "KING TRADERS");
        assertEquals("2", Ui.cell(t, t.getSelectedRow(), 2));
        // KING has T1 and T3, so 2 vouchers and 100 + 30 = 130.
        assertEquals("130.00", Ui.cell(t, t.getSelectedRow(), 8));

        Ui.press(t, JComponent.WHEN_FOCUSED, ENTER);
        L_Partywise pw = ui.frame(L_Partywise.class);
        Ui.waitFor(() -> pw.getTable().getRowCount() == 2);
        assertTrue(pw.getTitle().contains("KING TRADERS"));
        Ui.select(pw.getTable(), 2, "T1");
        Ui.press(pw.getTable(), JComponent.WHEN_FOCUSED, ENTER);
        assertNotNull(ui.frame(Transit_Lost.class));

        // a voucher before this period, which L_Partywise then takes in: I keeps the summary's period
        Seed.line(Seed.voucher("BREAKAGE", "TRANSIT LOST", "T0", now - 40 * Seed.DAY, king, 10), lager, 5, 1200);
        // Setting the date does not reload by itself, so each action listener of the picker is
        // called directly.
        JXDatePicker from = Ui.find(pw.getContentPane(), JXDatePicker.class);
        Ui.edt(() -> {
            from.setDateInMillis(now - 60 * Seed.DAY);
            for (ActionListener l : from.getListeners(ActionListener.class)) {
                l.actionPerformed(null);
            }
        });
        // T0 is 40 days back, inside the new 60-day start, so a third row appears.
        Ui.waitFor(() -> pw.getTable().getRowCount() == 3);
        // setSelected declares PropertyVetoException, hence the assertDoesNotThrow around it.
        Ui.edt(() -> assertDoesNotThrow(() -> w.setSelected(true)));
        Ui.press(t, JComponent.WHEN_FOCUSED, KeyStroke.getKeyStroke(KeyEvent.VK_I, 0));
        L_PartywiseItemSummary is = ui.frame(L_PartywiseItemSummary.class);
        Ui.waitFor(() -> is.getTable().getRowCount() == 1);
        // Column 4 holds the 2 + 1 units of T1 and T3; T0's 5 units are left out.
        assertEquals("3.00", Ui.cell(is.getTable(), 0, 4));
    }

    @Test
    void ledgerPickerLeadsToItemSummaryAndDetail() {
        // Threads alive before the test, so the final check looks only at threads started during
        // it.
        java.util.Set<Thread> threads = Thread.getAllStackTraces().keySet();
        L_PartywiseItemSummary0 w = new L_PartywiseItemSummary0();
        ui.open(w);
        JTable t = table(w);
        Ui.waitFor(() -> t.getRowCount() == 2);
        JTextField search = Ui.find(w.getContentPane(), JTextField.class);
        Ui.edt(() -> search.setText("quee"));
        // Typing filters at once, without Enter, so the count is asserted immediately.
        assertEquals(1, t.getRowCount());
        Ui.edt(() -> search.setText(""));
        // Clearing the field is awaited rather than asserted, as the full list returns only after
        // a wait.
        Ui.waitFor(() -> t.getRowCount() == 2);
        Ui.select(t, 1, "KING TRADERS");
        Ui.press(t, JComponent.WHEN_FOCUSED, ENTER);

        L_PartywiseItemSummary is = ui.frame(L_PartywiseItemSummary.class);
        Ui.waitFor(() -> is.getTable().getRowCount() == 1);
        assertEquals("3.00", Ui.cell(is.getTable(), 0, 4));
        Ui.edt(() -> is.getTable().setRowSelectionInterval(0, 0));
        Ui.press(is.getTable(), JComponent.WHEN_FOCUSED, ENTER);
        L_PartywiseItemDetail d = ui.frame(L_PartywiseItemDetail.class);
        // One detail row for each of KING's lines, on T1 and T3.
        Ui.waitFor(() -> d.getTable().getRowCount() == 2);
        assertEquals("LAGER", Ui.cell(d.getTable(), 0, 2));
        // each load's scheduler thread ends once the load has run
        Ui.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(th -> !threads.contains(th) && th.getName().startsWith("pool-")));
    }
}
