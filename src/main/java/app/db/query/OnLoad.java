package app.db.query;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Receives the rows of DbLoader.load while the statement is still open.
 */
public interface OnLoad {
    void result(ResultSet rs) throws SQLException;
}
