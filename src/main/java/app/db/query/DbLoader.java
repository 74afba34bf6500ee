package app.db.query;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one prepared query on the main database. Parameters are bound in the order given, or at
 * the 1-based index given. Subclasses read the rows into models, maps or JSON, and the SQLite
 * classes run the same code on their own connection.
 */
public class DbLoader {

    String query;
    List<Object> params = new ArrayList<>();

    protected Connection connection() {
        return DbConnection.get();
    }

    public DbLoader setQuery(String query) {
        this.query = query;
        params.clear();
        return this;
    }

    public DbLoader bindParam(Object value) {
        params.add(value);
        return this;
    }

    public DbLoader bindParam(int index, Object value) {
        while (params.size() < index) {
            params.add(null);
        }
        params.set(index - 1, value);
        return this;
    }

    public void load(OnLoad onLoad) {
        try (PreparedStatement ps = prepare(query, params, false);
                ResultSet rs = ps.executeQuery()) {
            onLoad.result(rs);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage() + " [" + query + "]", ex);
        }
    }

    /**
     * The value of the given column in the first row, or 0 when there is no row.
     */
    public long getLongValue(int column) {
        long[] value = {0};
        load(rs -> {
            if (rs.next()) {
                value[0] = rs.getLong(column);
            }
        });
        return value[0];
    }

    /**
     * The first column of the first row, as a COUNT query gives it.
     */
    public int getCount() {
        return (int) getLongValue(1);
    }

    PreparedStatement prepare(String sql, List<Object> values, boolean returnId) throws SQLException {
        PreparedStatement ps = returnId
                ? connection().prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS)
                : connection().prepareStatement(sql);
        for (int i = 0; i < values.size(); i++) {
            ps.setObject(i + 1, values.get(i));
        }
        return ps;
    }
}
