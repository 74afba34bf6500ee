package px.beverage;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Test helper: a desktop for the windows, keys pressed through their bindings, and waiting for
 * the scheduled loads.
 */
public class Ui {

    public final JDesktopPane desktop = new JDesktopPane();

    /** The desktop is shown in a window, as a frame that is not showing can't be selected. */
    public Ui() {
        edt(() -> {
            JFrame window = new JFrame();
            window.setContentPane(desktop);
            window.setSize(1400, 900);
            window.setVisible(true);
        });
    }

    public static void edt(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        boolean[] ok = {false};
        while (System.currentTimeMillis() < end) {
            edt(() -> ok[0] = condition.getAsBoolean());
            if (ok[0]) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                return;
            }
        }
        fail("timed out");
    }

    /** Presses the key on the component, through the binding of the given input map. */
    public static void press(JComponent c, int condition, KeyStroke key) {
        edt(() -> c.getActionMap().get(c.getInputMap(condition).get(key)).actionPerformed(null));
    }

    public <T extends JInternalFrame> T frame(Class<T> type) {
        return Arrays.stream(desktop.getAllFrames()).filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** The first component of the type inside the container. */
    public static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T inner = child instanceof Container ? find((Container) child, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text of the label that follows the label with the caption. */
    public static String total(Container c, String caption) {
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (i + 1 < cs.length && cs[i] instanceof JLabel && ((JLabel) cs[i]).getText().equals(caption)) {
                return ((JLabel) cs[i + 1]).getText();
            }
            String inner = cs[i] instanceof Container ? total((Container) cs[i], caption) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The button with the text inside the container. */
    public static javax.swing.JButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof javax.swing.JButton && ((javax.swing.JButton) child).getText().equals(text)) {
                return (javax.swing.JButton) child;
            }
            javax.swing.JButton inner = child instanceof Container ? button((Container) child, text) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    public static String cell(JTable t, int row, int col) {
        return String.valueOf(t.getModel().getValueAt(row, col));
    }

    /** Selects the row whose cell in the column holds the value. */
    public static void select(JTable t, int col, String value) {
        edt(() -> {
            for (int r = 0; r < t.getRowCount(); r++) {
                if (cell(t, r, col).equals(value)) {
                    t.setRowSelectionInterval(r, r);
                }
            }
        });
    }

    public void open(JInternalFrame frame) {
        edt(() -> new uiAction.win.WindowOpener(desktop).Open(frame));
    }
}
