/*
 * Registers a keystroke on the frame's root pane so that it fires while focus is anywhere inside
 * the frame. setKey records the name, and setAction then maps that name to the action.
 */
package uiAction.win;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;

/**
 * Binds a key to an action anywhere in an internal frame: setKey, then setAction.
 */
public class WinKeys {

    JInternalFrame frame;
    String name;

    public WinKeys(JInternalFrame frame) {
        this.frame = frame;
    }

    public WinKeys setKey(int keyCode, String name) {
        return setKey(keyCode, 0, name);
    }

    public WinKeys setKey(int keyCode, int modifiers, String name) {
        // setAction uses the last name stored here, so it must follow its own setKey; a second
        // setKey in between would give the action to the other key.
        this.name = name;
        // A focused component's own WHEN_FOCUSED binding for the same keystroke is handled first.
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(keyCode, modifiers), name);
        return this;
    }

    public void setAction(Action action) {
        frame.getRootPane().getActionMap().put(name, action);
    }
}
