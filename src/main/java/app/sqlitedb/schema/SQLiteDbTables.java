package app.sqlitedb.schema;

import app.db.query.DbConnection;
import app.sqlitedb.query.SQLiteConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates tables in the SQLite file after the tables of the main database.
 */
public class SQLiteDbTables {

    /**
     * Creates the table, if the file has none of that name, with the columns and types of the
     * Derby table; ID stays the primary key.
     */
    public void createFromDerby(String table) {
        StringBuilder cols = new StringBuilder();
        try (ResultSet rs = DbConnection.get().getMetaData().getColumns(null, "APP", table, null);
                Statement st = SQLiteConnection.get().createStatement()) {
            while (rs.next()) {
                String name = rs.getString("COLUMN_NAME"), type = rs.getString("TYPE_NAME");
                cols.append(cols.length() > 0 ? ", " : "").append(name).append(" ").append(type);
                if (type.contains("CHAR")) {
                    cols.append("(").append(rs.getInt("COLUMN_SIZE")).append(")");
                }
                if (name.equals("ID")) {
                    cols.append(" PRIMARY KEY");
                }
            }
            st.execute("CREATE TABLE IF NOT EXISTS " + table + " (" + cols + ")");
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
