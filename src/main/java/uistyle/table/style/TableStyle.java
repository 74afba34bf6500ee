/*
 * Wraps one JTable to set its look and to read its cells: a bold fixed header, clearing rows,
 * zero-width hiding, per-column alignment and auto-resize act on the view. getString and getLong
 * read straight from the model.
 */
package uistyle.table.style;

import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The look of a report table, and reading its cells.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;
    public static final int CELL_ALIGN_CENTER = SwingConstants.CENTER;

    JTable table;

    public TableStyle(JTable table) {
        this.table = table;
    }

    public void changeHeader() {
        table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
        table.getTableHeader().setReorderingAllowed(false);
        table.setRowHeight(24);
    }

    /**
     * The cast means a table whose model is not a DefaultTableModel throws ClassCastException;
     * setRowCount(0) drops every row.
     */
    public void ClearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    /** The column stays in the model, where the key actions read it. */
    public void HideColumn(int column) {
        // getColumn takes a view index; zeroing the minimum and maximum widths as well keeps the
        // user from dragging the column open again.
        TableColumn c = table.getColumnModel().getColumn(column);
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
    }

    public void cellAlign(int column, int align) {
        // A fresh renderer per call replaces any renderer the column had before, so earlier
        // formatting on that column is lost.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    public void autoResize() {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }

    public long getLong(int row, int column) {
        // Parses the cell's text, so a null cell (read as "null") or text such as "12.0" throws
        // NumberFormatException.
        return Long.parseLong(getString(row, column));
    }

    public String getString(int row, int column) {
        // Row and column are model indexes, so they can differ from what the user sees once the
        // view is sorted or its columns are moved.
        return String.valueOf(table.getModel().getValueAt(row, column));
    }
}
