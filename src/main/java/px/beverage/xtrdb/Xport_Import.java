/*
 * Copies data between the application database and the SQLite file. Export creates the file's
 * tables and views, copies every table whose name does not start with INV_VOUCHER, then exports
 * the vouchers of the picked range. Import reads the masters, then the voucher tables id by id,
 * then restarts each ID column past its highest value. Both buttons go through run, which keeps
 * them disabled while the job runs on a new thread and shows its result in the label.
 */
package px.beverage.xtrdb;

import app.db.query.DbConnection;
import app.db.query.DbLoader;
import app.db.query.IdList;
import app.db.schema.DbTables;
import app.sqlitedb.query.SQLiteObject;

import conf.Application;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXDatePicker;

import px.beverage.xtrdb.xport.ImportData;
import px.beverage.xtrdb.xport.ImportMasters;
import px.beverage.xtrdb.xport.XportMaster;
import px.beverage.xtrdb.xport.XportTable;
import px.beverage.xtrdb.xport.XportVoucher;

import uistyle.dtPiker.DatePkrs;

/**
 * Export of the data to the SQLite file of Application.SQLITE_FILE, and import from it. Export
 * writes every master table and the PURCHASE and SALE vouchers of the picked period; import
 * brings the masters and then every voucher of the file under their own ids, and then moves each
 * table's id counter past its highest id. Both run off the event thread, and the label shows their
 * messages.
 */
public class Xport_Import extends JInternalFrame {

    /**
     * Prefix of the success message shown in the label.
     */
    public static final String DONE = "Done: ";
    /**
     * The voucher tables are imported in this order, each by ascending id.
     */
    static final List<String> VOUCHER_TABLES = List.of("INV_VOUCHER_MASTER", "INV_VOUCHER_TAX_SUMMARY", "INV_VOUCHER");

    JXDatePicker dt_from = new JXDatePicker(), dt_to = new JXDatePicker();
    JLabel msg = new JLabel(" ");
    JButton b_export = new JButton("Export"), b_import = new JButton("Import");

    public Xport_Import() {
        // Resizable and closable only, not maximizable or iconifiable.
        super("EXPORT / IMPORT | SQLITE", true, true);
        DateSetter ds = new DateSetter();
        ds.setFirstDateOfMonth(dt_from);
        ds.setDateToday(dt_to);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        top.add(new JLabel("From"));
        top.add(dt_from);
        top.add(new JLabel("To"));
        top.add(dt_to);
        top.add(b_export);
        top.add(b_import);
        add(top, BorderLayout.NORTH);
        add(msg, BorderLayout.CENTER);
        add(new JLabel(" File: " + Application.SQLITE_FILE), BorderLayout.SOUTH);
        b_export.addActionListener(e -> run("Export", this::export));
        b_import.addActionListener(e -> run("Import", this::imporT));
        setSize(640, 140);
    }

    /**
     * Both buttons stay disabled until the job ends, so an export and an import cannot overlap
     * from this window; only RuntimeException is caught, while the finally block enables the
     * buttons again in every case.
     */
    void run(String name, Runnable job) {
        b_export.setEnabled(false);
        b_import.setEnabled(false);
        new Thread(() -> {
            try {
                job.run();
                // Reached only when the job returns normally.
                msg.setText(DONE + name + " " + Application.SQLITE_FILE);
            } catch (RuntimeException ex) {
                msg.setText(name + " failed: " + ex.getMessage());
            } finally {
                b_export.setEnabled(true);
                b_import.setEnabled(true);
            }
        }, name).start();
    }

    void export() {
        XportTable tables = new XportTable(msg);
        tables.createTables();
        tables.createViews();
        for (String table : tables.getDerbyTables()) {
            // Tables starting with INV_VOUCHER are left to XportVoucher, which receives the
            // period; every other table is handed to XportMaster.
            if (!table.startsWith("INV_VOUCHER")) {
                new XportMaster(table, msg).xport();
            }
        }
        // Runs from the first millisecond of the from-date to the last millisecond of the to-date,
        // so both end days are included.
        long[] period = {DatePkrs.getFirstMillis(dt_from), DatePkrs.getLastMillis(dt_to)};
        new XportVoucher(period, msg).export();
    }

    void imporT() {
        // One list drives both the master import and the counter reset below.
        List<String> tables = new DbTables().getTableList();
        for (String table : tables) {
            if (!table.startsWith("INV_VOUCHER")) {
                new ImportMasters(table, msg).mport();
            }
        }
        // Runs only after every master table has been imported.
        for (String table : VOUCHER_TABLES) {
            SQLiteObject<IdList> ids = new SQLiteObject<>(IdList.class);
            ids.setQuery("SELECT ID FROM " + table + " ORDER BY ID ASC");
            for (IdList id : ids.getAll()) {
                new ImportData(table, msg).imporT(id.getId());
            }
        }
        for (String table : tables) {
            // MAX(ID) plus one: if the highest imported id is 41, the column restarts at 42.
            long next = new DbLoader().setQuery("SELECT MAX(ID) FROM " + table).getLongValue(1) + 1;
            try (Statement st = DbConnection.get().createStatement()) {
                // Runs after all rows are in, so ids generated later start above the imported
                // ones; the table name is joined into the SQL text.
                st.execute("ALTER TABLE " + table + " ALTER COLUMN ID RESTART WITH " + next);
            } catch (SQLException ex) {
                // Rethrown unchecked so that run shows the message, and the remaining tables are
                // left unchanged.
                throw new IllegalStateException(ex.getMessage(), ex);
            }
        }
    }
}
