/*
 * An internal frame whose subclasses supply the loading and the selection action. The table shows
 * only what setTableItem copies from list, so a subclass's defaultLoad and search must set the
 * list and then call setTableItem. Every edit of the search field reruns onSearch. ENTER reads
 * list at the selected row's index, so list and the table rows must stay in the same order.
 */
package accounts.v2.account.ledger.ui;

import accounts.models.Ledgers;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;

/**
 * Picks a ledger: the default list loads when the window opens, typing searches (an empty text
 * brings the default list back), and ENTER on a row hands its ledger to onLedgerSelect.
 */
public abstract class LedgerSelector extends JInternalFrame {

    protected JTextField tf_search = new JTextField(30);
    /**
     * Every cell reports itself not editable, so typing on the table changes no data.
     */
    protected DefaultTableModel model = new DefaultTableModel(new String[]{"ID", "LEDGER"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    protected JTable table = new JTable(model);
    /**
     * Row i of the model is list.get(i); the ENTER action depends on this match.
     */
    ArrayList<Ledgers> list = new ArrayList<>();

    public LedgerSelector() {
        super("SELECT LEDGER", true, true, true, true);
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(0);
        add(tf_search, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        // Insert, remove and attribute changes all run onSearch, so each keystroke, including one
        // that empties the field, reruns a query.
        tf_search.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                onSearch();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                onSearch();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                onSearch();
            }
        });
        // The ledger comes from list by the selected row's index, not from the hidden ID column.
        new TableKeysAction(table).setENTER(() -> onLedgerSelect(list.get(table.getSelectedRow())));
        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusOnSearch(tf_search);
        keys.setFocusOnTable(table);
        // Running defaultLoad when the frame opens, not inside this constructor, means a
        // subclass's own fields are initialised by the time it runs.
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                defaultLoad();
            }
        });
        setSize(420, 480);
    }

    void onSearch() {
        // Trimmed first, so text of only spaces counts as empty and brings back the default list.
        String text = tf_search.getText().trim();
        if (text.isEmpty()) {
            defaultLoad();
        } else {
            search(text);
        }
    }

    public abstract void defaultLoad();

    public abstract void search(String keyword);

    public abstract void onLedgerSelect(Ledgers ledger);

    public void setList(ArrayList<Ledgers> list) {
        this.list = list;
    }

    /**
     * Clears the model and adds one row per ledger in list order: the ID as text, then the name.
     */
    public void setTableItem() {
        model.setRowCount(0);
        for (Ledgers l : list) {
            model.addRow(new Object[]{String.valueOf(l.getId()), l.getLedgerName()});
        }
    }
}
