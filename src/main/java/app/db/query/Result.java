/*
 * Maps each ResultSet row to a new T by reflection. build first collects the public methods
 * annotated with @Column into a name-to-setter map. For each row it then makes a T with the
 * no-argument constructor and passes every non-NULL column through convert to the setter whose
 * name matches the upper-cased column label. Rows accumulate in list, so a second build on the
 * same Result appends to the rows already there.
 */
package app.db.query;

import app.db.schema.Column;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the rows of a ResultSet into models: each column goes to the setter annotated with
 * {@code @Column(name = ...)} of that name. A column with no setter is skipped, and NULL leaves the
 * model's default.
 */
public class Result<T> {

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        Map<String, Method> setters = new HashMap<>();
        for (Method m : type.getMethods()) {
            Column column = m.getAnnotation(Column.class);
            if (column != null) {
                setters.put(column.name(), m);
            }
        }
        try {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    // The label is upper-cased before lookup, so only upper-case @Column names can
                    // match; a label ledger_name finds LEDGER_NAME.
                    Method setter = setters.get(md.getColumnLabel(i).toUpperCase());
                    Object value = rs.getObject(i);
                    if (setter != null && value != null) {
                        setter.invoke(row, convert(value, setter.getParameterTypes()[0]));
                    }
                }
                list.add(row);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        return this;
    }

    public ArrayList<T> getList() {
        return list;
    }

    static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return value.toString();
        }
        // A value that is not a Number is parsed as decimal text: a CHAR '12' becomes 12, and text
        // that is not a number throws NumberFormatException.
        Number n = value instanceof Number ? (Number) value : new BigDecimal(value.toString());
        if (type == long.class || type == Long.class) {
            return n.longValue();
        }
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        }
        // Any parameter type other than String, long or int gets a double, so a DECIMAL 9.5
        // reaches a double setter as 9.5.
        return n.doubleValue();
    }
}
