package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds keys of a table to actions on its selected row. A key does nothing while no row is
 * selected.
 */
public class TableKeysAction {

    JTable table;

    public TableKeysAction(JTable table) {
        this.table = table;
    }

    public void setENTER(Runnable action) {
        setKey(KeyEvent.VK_ENTER, "ENTER", action);
    }

    public void setI(Runnable action) {
        setKey(KeyEvent.VK_I, "I", action);
    }

    public void setDELETE(Runnable action) {
        setKey(KeyEvent.VK_DELETE, "DELETE", action);
    }

    void setKey(int keyCode, String name, Runnable action) {
        // WHEN_FOCUSED makes the key work only while the table has focus, with no modifiers;
        // binding the same name again replaces the earlier action.
        table.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(keyCode, 0), name);
        table.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // -1 means no selection, so the action can read the selected row without checking
                // it again.
                if (table.getSelectedRow() >= 0) {
                    action.run();
                }
            }
        });
    }
}
