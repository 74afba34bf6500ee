/*
 * Against a fresh database, clicks every item of every menu of the main frame, each click on the
 * event thread, then checks that exactly five internal frames are on the desktop and that all of
 * them are visible.
 */
package px.beverage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void everyMenuItemOpensItsWindow() {
        Seed.newDatabase();
        Main main = new Main();
        JMenuBar bar = main.frame.getJMenuBar();
        for (int m = 0; m < bar.getMenuCount(); m++) {
            for (int i = 0; i < bar.getMenu(m).getItemCount(); i++) {
                Ui.edt(bar.getMenu(m).getItem(i)::doClick);
            }
        }
        assertEquals(5, main.desktop.getAllFrames().length);
        assertTrue(Arrays.stream(main.desktop.getAllFrames()).allMatch(JInternalFrame::isVisible));
    }
}
