package app.sqlitedb.query;

import app.db.query.DbLoader;

import java.sql.Connection;

/**
 * Runs a query on the SQLite file, as DbLoader does on the main database.
 */
public class SQLiteLoader extends DbLoader {

    @Override
    protected Connection connection() {
        return SQLiteConnection.get();
    }
}
