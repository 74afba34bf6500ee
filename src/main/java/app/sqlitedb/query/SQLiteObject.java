package app.sqlitedb.query;

import app.db.query.DbObject;

import java.sql.Connection;

/**
 * Loads rows of the SQLite file as models, as DbObject does on the main database.
 */
public class SQLiteObject<T> extends DbObject<T> {

    public SQLiteObject(Class<T> type) {
        super(type);
    }

    @Override
    protected Connection connection() {
        return SQLiteConnection.get();
    }
}
