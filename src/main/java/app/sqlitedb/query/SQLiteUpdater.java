package app.sqlitedb.query;

import app.db.query.DbUpdater;

import java.sql.Connection;

/**
 * Writes rows into the SQLite file, as DbUpdater does on the main database.
 */
public class SQLiteUpdater extends DbUpdater {

    @Override
    protected Connection connection() {
        return SQLiteConnection.get();
    }
}
