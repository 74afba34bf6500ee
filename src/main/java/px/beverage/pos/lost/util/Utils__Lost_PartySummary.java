/*
 * Helper for a party summary window. It keeps the frame's table, date pickers and nine total
 * labels, loads per-party totals of PURCHASE vouchers for the chosen range, and wires keys to
 * drill into a party, open its ledger statement or print. setupUI(JTable), setupUI with the
 * pickers and setUI must all run before LoadAll, shortCuts or print, because those read the stored
 * fields. mList stays null until LoadAll runs. LoadAll refreshes the table and then the labels
 * from the same list.
 */
package px.beverage.pos.lost.util;

import accounts.v2.account.ledger.ui.Ledger_Statement;

import app.comp.db.CompanyData;
import app.utils.xtra.Duration;

import conf.Application;

import globals.DateSetter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import pos.db.vchMaster.MasterListSum;
import pos.db.vchMaster.Party_Summary;
import pos.model.InvVoucherMaster;
import pos.model.VchTypes;

import printPreview.Print_JTable;

import px.beverage.pos.purchase.ui.P_Item_Summary_ByParty;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils__Lost_PartySummary implements VchTypes {

    public Utils__Lost_PartySummary(JInternalFrame frame) {
        this.frame = frame;
    }

    public void LoadAll() {
        // The range covers the whole of both picked days, from the first millisecond of the start
        // to the last of the end.
        long from = ds.getFirstMillisOfDay(dateFrom);
        long to = ds.getLastMillisOfDay(dateTo);
        // PURCHASE comes from VchTypes, which this class implements.
        mList = new Party_Summary(PURCHASE).getByDate(from, to);
        loadTable();
        loadSum();
    }

    public void loadTable() {
        // A fresh TableStyle on the same table clears the rows, so an empty list leaves the table
        // empty.
        new TableStyle(table).ClearRows();

        if (mList.isEmpty()) {
            return;
        }

        for (InvVoucherMaster item : mList) {
            model.addRow(new Object[]{
                String.valueOf(item.getLedgerId()),
                item.getLedgerName(),
                String.valueOf(item.getTotalInvoice()),
                df.format(item.getItemTotal()),
                df.format(item.getAdvLevy()),
                df.format(item.getFees()),
                df.format(item.getVat()),
                df.format(item.getTcs()),
                df.format(item.getGrandTotal())
            });
        }
    }

    public void loadSum() {
        MasterListSum sum = new MasterListSum();
        sum.sum(mList);
        // Each label takes a formatted string from MasterListSum. The party count is the size of
        // mList, whereas the invoice count comes from the summer.
        L_billed.setText(sum.getItemTotal());
        L_exDuty.setText(sum.getAdvLavy());
        L_vat.setText(sum.getVat());
        L_fees.setText(sum.getFees());
        L_tcs.setText(sum.getTcs());
        L_totalTax.setText(sum.getTotalTax());
        L_grandTotal.setText(sum.getGrandTotal());
        L_party.setText("" + mList.size());
        L_invoice.setText("" + sum.getInvoiceCount());

    }

    public void shortCuts() {
        TableKeysAction tKey = new TableKeysAction(table);
        WinKeysAction key = new WinKeysAction(frame);
        key.setFocusOnTable(table);
        key.setFocusDuration(dateFrom);

        tKey.setENTER(() -> {
            // The picked range is stored through Duration.setAppDuration before the item summary
            // opens, because that window is given only the ledger id.
            long f = DatePkrs.getFirstMillis(dateFrom);
            long t = DatePkrs.getLastMillis(dateTo);
            Duration.setAppDuration(f, t);

            // Reads the selected row's ledger id from column 0, so a row must be selected.
            long ledgerId = ts.getLong(table.getSelectedRow(), TCOL_LEDGER_ID);
            new WindowOpener(frame).OpenDown(new P_Item_Summary_ByParty(ledgerId));
        });

        tKey.setI(() -> {
            // This needs a selected row, and the id is parsed from the cell text written by
            // loadTable.
            long ledger_id = Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_LEDGER_ID).toString());
            ds.getFirstMillisOfDay(dateFrom);
            ds.getLastMillisOfDay(dateTo);
            P_Item_Summary_ByParty pwise = new P_Item_Summary_ByParty(ledger_id);
            new WindowOpener(frame).OpenDown(pwise);
        });

        // L opens the selected ledger's statement with Open, not OpenDown. Like I, it parses the
        // id from column 0 and needs a selected row.
        new WinKeys(frame).setKey(KeyEvent.VK_L, "L").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                long ledger_id = Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_LEDGER_ID).toString());
                Ledger_Statement ls = new Ledger_Statement(ledger_id);
                new WindowOpener(frame).Open(ls);
            }
        });
        
        // Ctrl+P runs print() with the current table and label values.
        new WinKeys(frame).setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "P").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                print();
            }
        });

    }

    public void setupUI(JTable table) {
        this.table = table;
        // The cast needs a DefaultTableModel, because loadTable adds rows through it.
        model = (DefaultTableModel) table.getModel();

        ts = new TableStyle(table);
        ts.changeHeader();
        ts.ClearRows();
        // The invoice count is centered and the money columns are right-aligned. The ledger name
        // column keeps its default alignment.
        ts.cellAlign(TCOL_INVOICE, TableStyle.CELL_ALIGN_CENTER);
        ts.cellAlign(TCOL_BILLED, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_ADV, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_FEES, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_VAT, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_TCS, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_GRAND_TOTAL, TableStyle.CELL_ALIGN_RIGHT);

        ts.autoResize();
    }

    public void setupUI(JXDatePicker dateFrom, JXDatePicker dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;

        // The default range runs from the first date of the current month to today.
        ds.setFirstDateOfMonth(dateFrom);
        ds.setDateToday(dateTo);
    }

    public void setUI(JLabel L_billed, JLabel L_exDuty, JLabel L_vat, JLabel L_fees, JLabel L_tcs, JLabel L_totalTax, JLabel L_grandTotal, JLabel L_invoice, JLabel L_party) {
        this.L_billed = L_billed;
        this.L_exDuty = L_exDuty;
        this.L_vat = L_vat;
        this.L_fees = L_fees;
        this.L_tcs = L_tcs;
        this.L_totalTax = L_totalTax;
        this.L_grandTotal = L_grandTotal;

        this.L_invoice = L_invoice;
        this.L_party = L_party;
    }

    public void print() {
        // The totals are copied from the label text, so the printout reflects the last loadSum.
        // The dates come from the pickers' millis.
        HashMap<String, String> hm = new HashMap<>();
        hm.put("HEADLINE", "PURCHASE SUMMARY");
        hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
        hm.put("ADDRESS", CompanyData.getCompany().getAddress());
        hm.put("DATE_FROM", ds.LongToStrDate(dateFrom.getDateInMillis()));
        hm.put("DATE_TO", ds.LongToStrDate(dateTo.getDateInMillis()));

        hm.put("TOTAL_INVOICE", L_invoice.getText());
        hm.put("ITEM_TOTAL", L_billed.getText());
        hm.put("TOTAL_ADV_LAVY", L_exDuty.getText());
        hm.put("TOTAL_VAT", L_vat.getText());
        hm.put("TOTAL_FEES", L_fees.getText());
        hm.put("TOTAL_TCS", L_tcs.getText());
        hm.put("TOTAL_TAX_AMOUNT", L_totalTax.getText());
        hm.put("TOTAl_AMOUNT", L_grandTotal.getText());

        for (int count = 0; count < 12; count++) {
            // Maps each column header to "COLUMN_" plus its index, so the header at index 3 maps
            // to "COLUMN_3".
            hm.put(table.getColumnName(count), "COLUMN_" + count);
        }
        // The Jasper report file is opened by Print_JTable together with the parameters and the
        // table.
        String fileName = "info/print/001_pos_party_summary.jasper";
        Print_JTable PT = new Print_JTable("SALE SUMMARY REPORT", fileName, hm, table);
        new WindowOpener(frame).OpenDown(PT);
    }

    SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();

    ArrayList<InvVoucherMaster> mList;

    JTable table;
    DefaultTableModel model;
    TableStyle ts;

    JInternalFrame frame;
    JXDatePicker dateFrom, dateTo;

    JLabel L_billed;
    JLabel L_exDuty;
    JLabel L_vat;
    JLabel L_fees;
    JLabel L_tcs;
    JLabel L_totalTax;
    JLabel L_grandTotal;
    JLabel L_invoice;
    JLabel L_party;

    /**
     * Column indexes shared by loadTable, setupUI's alignment and the key actions. Changing the
     * row layout in loadTable means changing these too.
     */
    static final int TCOL_LEDGER_ID = 0;
    static final int TCOL_LEDGER_NAME = 1;
    static final int TCOL_INVOICE = 2;
    static final int TCOL_BILLED = 3;
    static final int TCOL_ADV = 4;
    static final int TCOL_FEES = 5;
    static final int TCOL_VAT = 6;
    static final int TCOL_TCS = 7;
    static final int TCOL_GRAND_TOTAL = 8;

}
