/*
 * Copies a single row, chosen by ID, from SQLite into the database reached through DbLoader and
 * DbUpdater. The row is read from SQLite as a column map and inserted only when the target has no
 * row with that ID. Existing rows are never updated.
 */
package px.beverage.xtrdb.xport;

import app.db.query.DbLoader;
import app.db.query.DbUpdater;
import app.sqlitedb.query.SQLiteDbMap;

import java.util.Map;

import javax.swing.JLabel;

public class ImportData {
    
    JLabel msgLabel;
    String tableName;
    
    public ImportData(String tableName, JLabel msg){
        this.tableName = tableName;
        this.msgLabel = msg;
    }
    
    /**
     * The SQLite row is read before the existence check, so it is fetched even when the ID already
     * exists and nothing is inserted.
     */
    public void imporT(long id){
        Map cols = getMap(id);
        if(!idExists(id)){
            insertData(cols);
        }
    }
    
    private Map getMap(long id){
        String query = "SELECT * FROM "+ tableName +" WHERE ID = ? ";
        SQLiteDbMap db = new SQLiteDbMap();
        db.setQuery(query);
        db.bindParam(id);
        return db.getRow();
    }
    
    private boolean idExists(long id){
        // Counts matching IDs in the target database; any count above zero counts as existing.
        String q = "SELECT COUNT(ID) AS TOTAL FROM "+ tableName +" WHERE ID = ? ";
        DbLoader db = new DbLoader();
        db.setQuery(q);
        db.bindParam(id);
        int row = db.getCount();
        return row > 0;
    }
    
    private void insertData(Map cols){
        // As in ImportMasters, ID stays in cols, so it is part of the insert.
        msgLabel.setText(tableName +": Importing data [I] "+ cols.get("ID"));
        DbUpdater updater = new DbUpdater();
        updater.setQuery(tableName, cols);
        updater.executeRow();
    }
    
}
