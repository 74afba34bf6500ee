package printPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JTable;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.swing.JRViewer;

/**
 * The print preview of a table. The map names, for each column header, the report field that
 * takes that column's cells ("COLUMN_n"); all its entries are the report's parameters. The
 * report is the compiled file given; when it is missing, it is compiled from the .jrxml beside it.
 */
public class Print_JTable extends JInternalFrame {

    JasperPrint print;

    public Print_JTable(String title, String fileName, Map<String, String> hm, JTable table) {
        super(title, true, true, true, true);
        List<Map<String, ?>> rows = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            Map<String, Object> row = new HashMap<>();
            for (int c = 0; c < table.getColumnCount(); c++) {
                String field = hm.get(table.getColumnName(c));
                Object value = table.getModel().getValueAt(r, c);
                if (field != null && value != null) {
                    row.put(field, value.toString());
                }
            }
            rows.add(row);
        }
        try {
            if (!new File(fileName).exists()) {
                JasperCompileManager.compileReportToFile(fileName.replaceAll("\\.jasper$", ".jrxml"), fileName);
            }
            print = JasperFillManager.fillReport(fileName, new HashMap<>(hm), new JRMapCollectionDataSource(rows));
        } catch (JRException ex) {
            throw new IllegalStateException("Report " + fileName + ": " + ex.getMessage(), ex);
        }
        add(new JRViewer(print));
        setSize(900, 650);
    }

    public JasperPrint getPrint() {
        return print;
    }
}
