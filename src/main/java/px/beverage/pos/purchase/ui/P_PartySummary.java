/*
 * Builds the purchase party summary from a read-only twelve-column table, two period pickers and
 * nine total labels, and hands their setup, the shortcuts and the loading to
 * Utils__Lost_PartySummary. A date change publishes the period to Duration before it reloads.
 * Activation only publishes the period again, so bringing this window back to the front restores
 * its range after another window has changed Duration.
 */
package px.beverage.pos.purchase.ui;

import app.utils.xtra.Duration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.beverage.pos.lost.util.Utils__Lost_PartySummary;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * The purchase party summary, run by Utils__Lost_PartySummary. It loads when opened and when a
 * date changes; then and when it is selected, its period becomes the one of Duration, for the
 * windows that its keys open. The last three of its twelve columns are kept hidden for the print.
 */
public class P_PartySummary extends JInternalFrame {

    /**
     * The hiding below refers to these headers by index, so inserting a column shifts which
     * columns are hidden.
     */
    JTable table = new JTable(new DefaultTableModel(new String[]{"ID", "PARTY", "INVOICES", "ITEM TOTAL", "ADV LEVY",
        "FEES", "VAT", "TCS", "GRAND TOTAL", "COLUMN_9", "COLUMN_10", "COLUMN_11"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    JXDatePicker dateFrom = new JXDatePicker(), dateTo = new JXDatePicker();
    JLabel L_billed = new JLabel(), L_exDuty = new JLabel(), L_vat = new JLabel(), L_fees = new JLabel(),
            L_tcs = new JLabel(), L_totalTax = new JLabel(), L_grandTotal = new JLabel(),
            L_invoice = new JLabel(), L_party = new JLabel();
    Utils__Lost_PartySummary utils = new Utils__Lost_PartySummary(this);

    public P_PartySummary() {
        super("PURCHASE | PARTY SUMMARY", true, true, true, true);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        top.add(new JLabel("From"));
        top.add(dateFrom);
        top.add(new JLabel("To"));
        top.add(dateTo);
        // Eight columns with as many rows as needed: the nine caption and label pairs make
        // eighteen cells, which gives two full rows of eight and a third row of two.
        JPanel bottom = new JPanel(new GridLayout(0, 8, 10, 2));
        String[] captions = {"PARTIES", "INVOICES", "BILLED", "EX DUTY", "VAT", "FEES", "TCS", "TOTAL TAX", "GRAND TOTAL"};
        JLabel[] labels = {L_party, L_invoice, L_billed, L_exDuty, L_vat, L_fees, L_tcs, L_totalTax, L_grandTotal};
        for (int i = 0; i < labels.length; i++) {
            bottom.add(new JLabel(captions[i] + ":", JLabel.RIGHT));
            bottom.add(labels[i]);
        }
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);

        utils.setupUI(table);
        TableStyle ts = new TableStyle(table);
        // Column 0 is the id; the loop hides 9, 10 and 11, stopping before 12, which is the column
        // count.
        ts.HideColumn(0);
        for (int c = 9; c < 12; c++) {
            ts.HideColumn(c);
        }
        utils.setupUI(dateFrom, dateTo);
        utils.setUI(L_billed, L_exDuty, L_vat, L_fees, L_tcs, L_totalTax, L_grandTotal, L_invoice, L_party);
        utils.shortCuts();
        // One listener serves both pickers, and sharePeriod runs first so that Duration already
        // holds the new range when LoadAll starts.
        ActionListener picked = e -> {
            sharePeriod();
            utils.LoadAll();
        };
        dateFrom.addActionListener(picked);
        dateTo.addActionListener(picked);
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                utils.LoadAll();
            }

            @Override
            public void internalFrameActivated(InternalFrameEvent e) {
                sharePeriod();
            }
        });
        setSize(1000, 520);
    }

    /**
     * Runs from the first millisecond of the from-date to the last millisecond of the to-date, so
     * both end days are covered whole.
     */
    void sharePeriod() {
        Duration.setAppDuration(DatePkrs.getFirstMillis(dateFrom), DatePkrs.getLastMillis(dateTo));
    }
}
