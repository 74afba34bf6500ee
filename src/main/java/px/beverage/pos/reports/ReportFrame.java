package px.beverage.pos.reports;

import app.comp.db.CompanyData;
import app.utils.xtra.Duration;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;

import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * The window of a report over a period: a headline, the period pickers, a table and its totals.
 * The report loads when the window opens and whenever a picked date changes; Ctrl+P prints it.
 * Without a period given, it takes the one of Duration, or else this month. Its picked period
 * becomes the one of Duration when it is selected and when a date changes, so the windows that it
 * opens with a ledger id alone cover its period.
 */
public abstract class ReportFrame extends JInternalFrame {

    protected JLabel L_headline = new JLabel();
    protected JXDatePicker dt_from = new JXDatePicker(), dt_to = new JXDatePicker();
    protected JTable table;
    protected DefaultTableModel model;
    protected TableStyle ts;
    protected LinkedHashMap<String, JLabel> totals = new LinkedHashMap<>();
    protected DecimalFormat df = new DecimalFormat("0.00");
    protected DateSetter ds = new DateSetter();

    protected ReportFrame(long[] period, String[] columns, String... totalKeys) {
        super("", true, true, true, true);
        model = new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(model);
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.autoResize();

        long[] p = period != null ? period : Duration.getAppDuration();
        if (p != null) {
            dt_from.setDateInMillis(p[0]);
            dt_to.setDateInMillis(p[1]);
        } else {
            ds.setFirstDateOfMonth(dt_from);
            ds.setDateToday(dt_to);
        }
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        top.add(L_headline);
        top.add(new JLabel("From"));
        top.add(dt_from);
        top.add(new JLabel("To"));
        top.add(dt_to);
        JPanel bottom = new JPanel(new GridLayout(0, 8, 10, 2));
        for (String key : totalKeys) {
            JLabel label = new JLabel("0");
            totals.put(key, label);
            bottom.add(new JLabel(key.toUpperCase().replace('_', ' ') + ":", JLabel.RIGHT));
            bottom.add(label);
        }
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);

        ActionListener picked = e -> {
            sharePeriod();
            loadData();
        };
        dt_from.addActionListener(picked);
        dt_to.addActionListener(picked);
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                loadData();
            }

            @Override
            public void internalFrameActivated(InternalFrameEvent e) {
                sharePeriod();
            }
        });
        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusDuration(dt_from);
        keys.setFocusOnTable(table);
        new WinKeys(this).setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "P").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                printReport();
            }
        });
        setSize(960, 520);
    }

    public abstract void loadData();

    public abstract void printReport();

    public JTable getTable() {
        return table;
    }

    /** The picked period, first and last millisecond. */
    public long[] getPeriod() {
        return new long[]{DatePkrs.getFirstMillis(dt_from), DatePkrs.getLastMillis(dt_to)};
    }

    void sharePeriod() {
        long[] period = getPeriod();
        Duration.setAppDuration(period[0], period[1]);
    }

    public void setHeadLine(String headline) {
        setTitle(headline);
        L_headline.setText(headline);
    }

    protected void setTotal(String key, Object value) {
        totals.get(key).setText(value instanceof Double ? df.format(value) : String.valueOf(value));
    }

    /**
     * Opens the print preview of the table with the template info/print/ + file: the headline, the
     * company, the period and the totals are its parameters.
     */
    public void print(String title, String name, String file) {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("HEADLINE", title);
        hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
        hm.put("ADDRESS", CompanyData.getCompany().getAddress());
        hm.put("DATE_FROM", ds.LongToStrDate(dt_from.getDateInMillis()));
        hm.put("DATE_TO", ds.LongToStrDate(dt_to.getDateInMillis()));
        totals.forEach((key, label) -> hm.put(key, label.getText()));
        for (int count = 0; count < table.getColumnCount(); count++) {
            hm.put(table.getColumnName(count), "COLUMN_" + count);
        }
        new WindowOpener(this).OpenDown(new Print_JTable(name, "info/print/" + file, hm, table));
    }
}
