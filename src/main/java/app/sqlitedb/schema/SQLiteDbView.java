/*
 * Runs view statements on the SQLite connection, each on its own Statement. dropView does nothing
 * when the view is absent, and createView runs the given SQL as it is. A SQLException is rethrown
 * as IllegalStateException.
 */
package app.sqlitedb.schema;

import app.sqlitedb.query.SQLiteConnection;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Drops and creates views in the SQLite file.
 */
public class SQLiteDbView {

    public void dropView(String view) {
        execute("DROP VIEW IF EXISTS " + view);
    }

    public void createView(String sql) {
        execute(sql);
    }

    void execute(String sql) {
        try (Statement st = SQLiteConnection.get().createStatement()) {
            st.execute(sql);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
