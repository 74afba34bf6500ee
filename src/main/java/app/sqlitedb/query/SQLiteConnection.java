package app.sqlitedb.query;

import conf.Application;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one connection to the SQLite file at Application.SQLITE_FILE, opened on first use; a
 * changed SQLITE_FILE opens the file it names.
 */
public class SQLiteConnection {

    private static Connection connection;
    private static String file;

    public static synchronized Connection get() {
        try {
            if (connection == null || !Application.SQLITE_FILE.equals(file)) {
                if (connection != null) {
                    connection.close();
                }
                file = Application.SQLITE_FILE;
                File parent = new File(file).getAbsoluteFile().getParentFile();
                parent.mkdirs();
                connection = DriverManager.getConnection("jdbc:sqlite:" + file);
            }
            return connection;
        } catch (SQLException ex) {
            throw new IllegalStateException("SQLite " + Application.SQLITE_FILE + ": " + ex.getMessage(), ex);
        }
    }
}
