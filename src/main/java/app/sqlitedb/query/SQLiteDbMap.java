package app.sqlitedb.query;

import app.db.query.DbMap;

import java.sql.Connection;

/**
 * Loads a row of the SQLite file as a map, as DbMap does on the main database.
 */
public class SQLiteDbMap extends DbMap {

    @Override
    protected Connection connection() {
        return SQLiteConnection.get();
    }
}
