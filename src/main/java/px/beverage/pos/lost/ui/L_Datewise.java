/*
 * Shows the transit-loss vouchers of a date range in a read-only table, with counts and totals
 * below it, and hands the styling, keys and every load to Utils__LostDatewise. That helper is
 * built from a field initializer with this frame before the constructor body runs, so it receives
 * its widgets only through the setupUI calls. Each listener only calls back into the helper, and
 * the first load waits for the frame to open.
 */
package px.beverage.pos.lost.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.beverage.pos.lost.util.Utils__LostDatewise;

/**
 * The date-wise list of transit-loss vouchers, run by Utils__LostDatewise. It loads when opened
 * and when a date changes; ENTER in the search field searches, and an empty search brings the
 * period back.
 */
public class L_Datewise extends JInternalFrame {

    /**
     * Cells refuse edits, so the table changes only through its model, where rows line up with
     * these nine headers by position.
     */
    JTable table = new JTable(new DefaultTableModel(new String[]{"ID", "DATE", "VOUCHER NO", "TYPE", "PARTY",
        "ORDER NO", "BILL NO", "WEIGHT", "GRAND TOTAL"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    JTextField tf_Search = new JTextField(20);
    JXDatePicker dt_from = new JXDatePicker(), dt_to = new JXDatePicker();
    JLabel L_ItemTotal = new JLabel(), L_TaxTotal = new JLabel(), L_GrandTotal = new JLabel(),
            L_InvoiceCount = new JLabel(), L_PartyCount = new JLabel();
    /**
     * Created during field initialization, before any component is laid out, so it cannot reach
     * the widgets until the setupUI calls hand them over.
     */
    Utils__LostDatewise utils = new Utils__LostDatewise(this);

    public L_Datewise() {
        super("TRANSIT LOSS | DATE-WISE", true, true, true, true);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        top.add(new JLabel("Search"));
        top.add(tf_Search);
        top.add(new JLabel("From"));
        top.add(dt_from);
        top.add(new JLabel("To"));
        top.add(dt_to);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 5));
        String[] captions = {"VOUCHERS", "PARTIES", "ITEM TOTAL", "TAX TOTAL", "GRAND TOTAL"};
        // Captions and labels are paired by index and the loop runs over labels, so an extra
        // caption is ignored while a missing one throws ArrayIndexOutOfBoundsException.
        JLabel[] labels = {L_InvoiceCount, L_PartyCount, L_ItemTotal, L_TaxTotal, L_GrandTotal};
        for (int i = 0; i < labels.length; i++) {
            bottom.add(new JLabel(captions[i] + ":"));
            bottom.add(labels[i]);
        }
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);

        utils.setupUI(table, tf_Search);
        utils.setupUI(dt_from, dt_to, 0, 0);
        utils.setupUI(L_ItemTotal, L_TaxTotal, L_GrandTotal, L_InvoiceCount, L_PartyCount);
        utils.setupKeys();
        dt_from.addActionListener(e -> utils.loadByDate());
        dt_to.addActionListener(e -> utils.loadByDate());
        // Text that is blank after trimming counts as empty, so clearing the field and pressing
        // ENTER goes back to the date listing instead of running an empty search.
        tf_Search.addActionListener(e -> {
            if (tf_Search.getText().trim().isEmpty()) {
                utils.loadByDate();
            } else {
                utils.LoadSearch();
            }
        });
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                utils.loadByDate();
            }
        });
        setSize(1000, 520);
    }
}
