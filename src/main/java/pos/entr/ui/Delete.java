package pos.entr.ui;

import app.db.query.DbUpdater;

import java.awt.FlowLayout;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import pos.model.InvVoucherMaster;

import px.beverage.posdb.vchmaster.VchMasterLoader;

/**
 * Asks to delete a voucher; Yes deletes it softly (the master IS_ACTIVE 'N', its lines 'NO'), as
 * Inventory_Save.delete does with items. The kind ("TL": transit loss) names the voucher.
 */
public class Delete extends JInternalFrame {

    long id;
    JButton yes = new JButton("Yes"), no = new JButton("No");

    public Delete(long id, String kind) {
        super("DELETE | " + kind, false, true);
        this.id = id;
        InvVoucherMaster master = new VchMasterLoader().loadById(id);
        setLayout(new FlowLayout());
        add(new JLabel("Delete " + master.getVchType() + " " + master.getVoucherNo() + " of " + master.getLedgerName() + "?"));
        add(yes);
        add(no);
        yes.addActionListener(e -> {
            delete();
            dispose();
        });
        no.addActionListener(e -> dispose());
        setSize(460, 110);
    }

    /** Returns true if any row changed. */
    public boolean delete() {
        DbUpdater db = new DbUpdater();
        db.addQuery("INV_VOUCHER_MASTER", Map.of("IS_ACTIVE", "N"), Map.of("ID", id));
        db.addQuery("INV_VOUCHER", Map.of("IS_ACTIVE", "NO"), Map.of("MASTER_ID", id));
        return db.executeRows() > 0;
    }
}
