package app.db.query;

import app.db.schema.DbTables;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one connection to the main Derby database at Application.DB_URL, opened on first use. A
 * new database gets its tables and views then. A changed DB_URL opens the database it names.
 */
public class DbConnection {

    private static Connection connection;
    private static String url;

    public static synchronized Connection get() {
        try {
            if (connection == null || !Application.DB_URL.equals(url)) {
                url = Application.DB_URL;
                connection = DriverManager.getConnection(url);
                new DbTables().create(connection);
            }
            return connection;
        } catch (SQLException ex) {
            throw new IllegalStateException("Database " + Application.DB_URL + ": " + ex.getMessage(), ex);
        }
    }
}
