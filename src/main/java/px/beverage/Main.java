/*
 * Builds the main frame with three menus. Each menu item creates a fresh internal window and
 * passes it to WindowOpener on the shared desktop. main opens the database connection before the
 * interface is scheduled.
 */
package px.beverage;

import app.db.query.DbConnection;

import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import px.beverage.pos.lost.ui.L_Datewise;
import px.beverage.pos.lost.ui.L_PartySummary;
import px.beverage.pos.lost.ui.L_PartywiseItemSummary0;
import px.beverage.pos.purchase.ui.P_PartySummary;
import px.beverage.xtrdb.Xport_Import;

import uiAction.win.WindowOpener;

/**
 * The start: opens the database (created when new) and shows the main window, whose menu opens
 * each screen on its desktop.
 */
public class Main {

    JFrame frame = new JFrame("PX Beverage");
    JDesktopPane desktop = new JDesktopPane();

    public Main() {
        JMenuBar bar = new JMenuBar();
        JMenu lost = new JMenu("Transit loss"), purchase = new JMenu("Purchase"), data = new JMenu("Data");
        item(lost, "Date-wise list", L_Datewise::new);
        item(lost, "Party summary", L_PartySummary::new);
        item(lost, "Item summary by party", L_PartywiseItemSummary0::new);
        item(purchase, "Party summary", P_PartySummary::new);
        item(data, "Export / import (SQLite)", Xport_Import::new);
        bar.add(lost);
        bar.add(purchase);
        bar.add(data);
        frame.setJMenuBar(bar);
        frame.setContentPane(desktop);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1280, 800);
    }

    /**
     * The Supplier is called on every click, so each click builds a new window instance instead of
     * reusing one.
     */
    void item(JMenu menu, String text, Supplier<JInternalFrame> window) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(e -> new WindowOpener(desktop).Open(window.get()));
        menu.add(item);
    }

    public static void main(String[] args) {
        // Runs on the main thread before any window exists, so database setup happens before any
        // screen can be opened.
        DbConnection.get();
        // Swing components are created and shown on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(() -> new Main().frame.setVisible(true));
    }
}
