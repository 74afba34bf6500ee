/*
 * Binds Ctrl plus a letter on an internal frame so that the key moves keyboard focus to a given
 * component. Each public setter passes its own key code and action name to focus. focus hands them
 * to a new WinKeys for the frame and attaches an action that requests focus on the target.
 */
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;

/**
 * The focus keys of a window: Ctrl+D the period, Ctrl+T the table, Ctrl+F the search field.
 */
public class WinKeysAction {

    JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setFocusDuration(JComponent picker) {
        focus(KeyEvent.VK_D, "FOCUS_DURATION", picker);
    }

    public void setFocusOnTable(JComponent table) {
        focus(KeyEvent.VK_T, "FOCUS_TABLE", table);
    }

    public void setFocusOnSearch(JComponent search) {
        focus(KeyEvent.VK_F, "FOCUS_SEARCH", search);
    }

    void focus(int keyCode, String name, JComponent target) {
        new WinKeys(frame).setKey(keyCode, KeyEvent.CTRL_DOWN_MASK, name).setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // requestFocusInWindow returns false and leaves focus where it was if the target
                // cannot take focus, and that result is ignored here.
                target.requestFocusInWindow();
            }
        });
    }
}
