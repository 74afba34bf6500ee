package uiAction.win;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens internal frames on the desktop of a window (or on a desktop).
 */
public class WindowOpener {

    JInternalFrame parent;
    JDesktopPane desktop;

    public WindowOpener(JInternalFrame parent) {
        this.parent = parent;
        this.desktop = parent.getDesktopPane();
    }

    public WindowOpener(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /** Opens the window a little below and right of the one that opens it. */
    public void OpenDown(JInternalFrame frame) {
        int x = parent == null ? 0 : parent.getX() + 30, y = parent == null ? 0 : parent.getY() + 30;
        show(frame, x, y);
    }

    /** Opens the window in the middle of the desktop. */
    public void Open(JInternalFrame frame) {
        Dimension d = desktop.getSize();
        show(frame, Math.max(0, (d.width - frame.getWidth()) / 2), Math.max(0, (d.height - frame.getHeight()) / 2));
    }

    void show(JInternalFrame frame, int x, int y) {
        desktop.add(frame);
        frame.setLocation(x, y);
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException ex) {
            // the desktop keeps the selection it has
        }
    }
}
