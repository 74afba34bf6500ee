package app.db.query;

import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the first row of a query as column name -> value; null when there is no row.
 */
public class DbMap extends DbLoader {

    public Map getRow() {
        Map[] row = {null};
        load(rs -> {
            if (rs.next()) {
                ResultSetMetaData md = rs.getMetaData();
                row[0] = new HashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row[0].put(md.getColumnLabel(i), rs.getObject(i));
                }
            }
        });
        return row[0];
    }
}
