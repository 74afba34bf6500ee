package app.db.query;

import java.util.Map;

import org.json.JSONObject;

/**
 * Loads the first row of a query as a JSONObject (empty when there is no row); NULL columns are
 * left out.
 */
public class DbJSON extends DbMap {

    public JSONObject get() {
        Map row = getRow();
        return row == null ? new JSONObject() : new JSONObject(row);
    }
}
