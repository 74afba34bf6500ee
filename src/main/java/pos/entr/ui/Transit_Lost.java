/*
 * Opens a read-only window for one voucher. It loads the master row by id, shows eight header
 * fields in a grid, then loads that voucher's item lines and lists them in a table.
 * Godown_Breakage reuses all of this with its own title through the two-argument constructor.
 */
package pos.entr.ui;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.DecimalFormat;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import pos.db.inv_voucher.Inv_Voucher_Items_Loader;
import pos.model.InvVoucherMaster;

import px.beverage.models.pos.InvVoucher;
import px.beverage.posdb.vchmaster.VchMasterLoader;

import uistyle.table.style.TableStyle;

/**
 * A transit-loss voucher: its header and its item lines, by voucher id.
 */
public class Transit_Lost extends JInternalFrame {

    /**
     * Protected so subclasses can read the loaded master and add to the table after this
     * constructor has run.
     */
    protected InvVoucherMaster master;
    protected DefaultTableModel model = new DefaultTableModel(
            new String[]{"ITEM", "PACKING", "BATCH", "UNIT", "QNTY", "MRP", "ITEM TOTAL", "BILLED AMOUNT"}, 0);
    protected JTable table = new JTable(model);

    public Transit_Lost(long id) {
        this("TRANSIT LOST", id);
    }

    public Transit_Lost(String title, long id) {
        super(title, true, true, true, true);
        DecimalFormat df = new DecimalFormat("0.00");
        master = new VchMasterLoader().loadById(id);
        // Two rows of four cells, with 10-pixel horizontal and 4-pixel vertical gaps; the eight
        // labels below fill it left to right, top row first.
        JPanel header = new JPanel(new GridLayout(2, 4, 10, 4));
        header.add(new JLabel("Voucher: " + master.getVoucherNo()));
        header.add(new JLabel("Date: " + new DateSetter().LongToStrDate(master.getLongDate())));
        header.add(new JLabel("Type: " + master.getVchType()));
        header.add(new JLabel("Party: " + master.getLedgerName()));
        header.add(new JLabel("Order: " + master.getOrderNo()));
        header.add(new JLabel("Bill: " + master.getBillNo()));
        header.add(new JLabel("Item total: " + df.format(master.getItemTotal())));
        header.add(new JLabel("Grand total: " + df.format(master.getGrandTotal())));
        // Lines arrive in ID order. Each row's eight cells follow the column headers, and numbers
        // are formatted to two decimals, e.g. 12.5 becomes "12.50".
        for (InvVoucher line : new Inv_Voucher_Items_Loader().byMasterId(id)) {
            model.addRow(new Object[]{line.getItemName(), line.getPacking(), line.getBatchNo(), line.getUnit(),
                df.format(line.getQntyBilled()), df.format(line.getMrp()), df.format(line.getItemTotal()),
                df.format(line.getBilledAmount())});
        }
        new TableStyle(table).changeHeader();
        // Disabled so the rows can't be edited or selected.
        table.setEnabled(false);
        add(header, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        setSize(820, 400);
    }
}
