/*
 * Holds a JInternalFrame's table, search field, date pickers and total labels, and fills them with
 * vouchers from LostLoader by date range or by search text. The setupUI overloads must run before
 * loadByDate, LoadSearch, loadTotal or setupKeys, because those read the stored widgets.
 * loadByDate refreshes the table and totals, whereas LoadSearch refreshes only the table and
 * leaves the totals of the last date load. Enter opens the selected voucher in the window for its
 * type, and Delete opens a delete window for it.
 */
package px.beverage.pos.lost.util;

import globals.DateSetter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import pos.entr.ui.Delete;
import pos.entr.ui.Godown_Breakage;
import pos.entr.ui.Transit_Lost;
import pos.model.InvVoucherMaster;
import pos.reports.common.util.Datewise__MasterTotal;

import px.beverage.posdb.tl.LostLoader;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__LostDatewise {

    public Utils__LostDatewise(JInternalFrame frame) {
        this.frame = frame;
    }

    public void loadByDate() {
        // Spans from the first millisecond of the from day to the last of the to day, so both
        // picked days are included whole.
        long f = ds.getFirstMillisOfDay(dt_from);
        long t = ds.getLastMillisOfDay(dt_to);
        list = new LostLoader().loadByDate(f, t);
        loadTable();
        loadTotal();
    }

    public void LoadSearch() {
        // The search text is uppercased before it is sent to the loader.
        list = new LostLoader().loadSearchResult(tf_Search.getText().toUpperCase());
        loadTable();
    }

    public void loadTable() {
        // Rows are cleared first, so an empty result leaves an empty table.
        ts.ClearRows();
        if (list.isEmpty()) {
            return;
        }

        for (InvVoucherMaster item : list) {
            // The column order must match the static indexes: id at 0, voucher type at 3, weight
            // at 7 and grand total at 8. The id column is hidden but is read back by the key
            // actions. The grand total shows two decimals, so 1234.5 becomes "1234.50".
            model.addRow(new Object[]{
                String.valueOf(item.getId()),
                ds.LongToStrDate(item.getLongDate()),
                item.getVoucherNo(),
                item.getVchType(),
                item.getLedgerName(),
                item.getOrderNo(),
                item.getBillNo(),
                item.getWeight(),
                df.format(item.getGrandTotal())
            });
        }
    }

    public void setupUI(JTable table, JTextField tf_Search) {
        this.table = table;
        this.tf_Search = tf_Search;

        // The cast needs the table to use a DefaultTableModel, since rows are added through it.
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(_id);
        ts.cellAlign(_qnty, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(_grand_total, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();

    }

    public void setupUI(JXDatePicker dt_from, JXDatePicker dt_to, long f, long t) {
        this.dt_from = dt_from;
        this.dt_to = dt_to;

        // A value of 0 or less means none was given. The from picker then falls back to the first
        // date of the month, and the to picker is set through ds.setLastMillisOfDay.
        if (f > 0) {
            dt_from.setDateInMillis(f);
        } else {
            ds.setFirstDateOfMonth(dt_from);
        }

        if (t > 0) {
            dt_to.setDateInMillis(t);
        } else {
            ds.setLastMillisOfDay(dt_to);
        }
    }

    public void setupUI(JLabel L_ItemTotal, JLabel L_TaxTotal, JLabel L_GrandTotal, JLabel L_InvoiceCount, JLabel L_PartyCount) {
        this.L_ItemTotal = L_ItemTotal;
        this.L_TaxTotal = L_TaxTotal;
        this.L_GrandTotal = L_GrandTotal;
        this.L_InvoiceCount = L_InvoiceCount;
        this.L_PartyCount = L_PartyCount;
    }

    public void loadTotal() {
        // Totals are computed from whatever list was loaded last, so the labels must be set
        // through setupUI first.
        Datewise__MasterTotal t = new Datewise__MasterTotal(list);
        t.calculate();
        L_InvoiceCount.setText("" + t.getTotalRow());
        L_PartyCount.setText("" + t.getTotalLedger());
        L_ItemTotal.setText(t.getItemTotal());
        L_TaxTotal.setText(t.getTaxTotal());
        L_GrandTotal.setText(t.getGrandTotal());
    }

    public void setupKeys() {
        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusDuration(dt_from);
        wKey.setFocusOnTable(table);
        wKey.setFocusOnSearch(tf_Search);

        TableKeysAction tkey = new TableKeysAction(table);
        tkey.setENTER(() -> {
            // Both key actions need a selected row. The id comes from hidden column 0 and the type
            // from column 3.
            long id = ts.getLong(table.getSelectedRow(), _id);
            String vchType = ts.getString(table.getSelectedRow(), _vch_type);

            // Any type other than "TRANSIT LOST" opens Godown_Breakage.
            new WindowOpener(frame).OpenDown(vchType.equals("TRANSIT LOST")
                    ? new Transit_Lost(id)
                    : new Godown_Breakage(id));
        });

        tkey.setDELETE(() -> {
            long id = ts.getLong(table.getSelectedRow(), _id);
            // The id is passed to Delete together with the code "TL".
            new WindowOpener(frame).OpenDown(new Delete(id, "TL"));
        });
    }
    
    DecimalFormat df = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    /**
     * Static, non-final column indexes shared by every instance. loadTable's row layout must match
     * them.
     */
    static int _id = 0;
    static int _vch_type = 3;
    static int _qnty = 7;
    static int _grand_total = 8;

    JTable table;
    DefaultTableModel model;
    JXDatePicker dt_from, dt_to;
    JInternalFrame frame;

    JLabel L_ItemTotal;
    JLabel L_GrandTotal;
    JLabel L_TaxTotal;
    JLabel L_InvoiceCount;
    JLabel L_PartyCount;

    JTextField tf_Search;
    TableStyle ts;
}
