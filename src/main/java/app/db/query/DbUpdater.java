/*
 * Builds INSERT and UPDATE statements from map keys and keeps their bound values alongside them.
 * It runs them through DbLoader.prepare on the connection the class supplies. Each setQuery clears
 * the queue first. addQuery appends without clearing, so updates can be queued after
 * setQuery(table, cols, params). executeRow and executeAndGetId run only the first statement.
 */
package app.db.query;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes rows from column maps. setQuery(table, cols) prepares an insert, setQuery(table, cols,
 * params) an update of the rows whose columns equal every entry of params, and addQuery queues
 * updates that executeRows runs one after the other.
 */
public class DbUpdater extends DbLoader {

    /**
     * statements.get(i) and values.get(i) belong together; each value list follows the order of
     * that statement's ? marks.
     */
    List<String> statements = new ArrayList<>();
    List<List<Object>> values = new ArrayList<>();
    boolean returnId;

    public void setQuery(String table, Map cols) {
        setQuery(table, cols, false);
    }

    /**
     * An insert; with returnId, executeAndGetId gives the id the table assigns.
     */
    public void setQuery(String table, Map cols, boolean returnId) {
        // Clears earlier statements so that the insert is statement 0, the one executeRow and
        // executeAndGetId run.
        clear();
        this.returnId = returnId;
        List<Object> row = new ArrayList<>();
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        // Names, marks and values follow the map's key order, which keeps each value under its
        // column. For example, {NAME=a, QTY=2} gives INSERT INTO T (NAME, QTY) VALUES (?, ?) with
        // [a, 2].
        for (Object col : cols.keySet()) {
            names.append(names.length() > 0 ? ", " : "").append(col);
            marks.append(marks.length() > 0 ? ", " : "").append("?");
            row.add(cols.get(col));
        }
        statements.add("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        values.add(row);
    }

    public void setQuery(String table, Map cols, Map params) {
        clear();
        addQuery(table, cols, params);
    }

    public void addQuery(String table, Map cols, Map params) {
        List<Object> row = new ArrayList<>();
        StringBuilder set = new StringBuilder(), where = new StringBuilder();
        // The SET values are added before the WHERE values, the same order as their marks. For
        // example, cols {QTY=5} and params {ID=7} give SET QTY = ? WHERE ID = ? with [5, 7].
        for (Object col : cols.keySet()) {
            set.append(set.length() > 0 ? ", " : "").append(col).append(" = ?");
            row.add(cols.get(col));
        }
        for (Object col : params.keySet()) {
            where.append(where.length() > 0 ? " AND " : "").append(col).append(" = ?");
            row.add(params.get(col));
        }
        statements.add("UPDATE " + table + " SET " + set + " WHERE " + where);
        values.add(row);
    }

    public int executeRow() {
        return execute(0);
    }

    /**
     * Runs every queued statement; returns the rows they changed, added up.
     */
    public int executeRows() {
        int rows = 0;
        // Statements run one at a time in queue order; if one throws, those before it have already
        // been executed.
        for (int i = 0; i < statements.size(); i++) {
            rows += execute(i);
        }
        return rows;
    }

    public long executeAndGetId() {
        try (PreparedStatement ps = prepare(statements.get(0), values.get(0), returnId)) {
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                // A statement that yields no generated key gives 0.
                return keys.next() ? keys.getLong(1) : 0;
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage() + " [" + statements.get(0) + "]", ex);
        }
    }

    int execute(int i) {
        try (PreparedStatement ps = prepare(statements.get(i), values.get(i), false)) {
            return ps.executeUpdate();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage() + " [" + statements.get(i) + "]", ex);
        }
    }

    void clear() {
        statements.clear();
        values.clear();
    }
}
