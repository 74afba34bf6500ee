package app.db.query;

import java.util.ArrayList;

/**
 * Loads the rows of a query as models of the given class (see Result).
 */
public class DbObject<T> extends DbLoader {

    Class<T> type;

    public DbObject(Class<T> type) {
        this.type = type;
    }

    public ArrayList<T> getAll() {
        Result<T> result = new Result<>(type);
        load(rs -> result.setResult(rs).build());
        return result.getList();
    }

    /**
     * The first row, or null when there is none.
     */
    public T get() {
        ArrayList<T> list = getAll();
        return list.isEmpty() ? null : list.get(0);
    }
}
