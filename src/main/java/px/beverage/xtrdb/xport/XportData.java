/*
 * Exports a single row, chosen by ID, to SQLite. It reads the row through DbMap as a column map,
 * then asks SQLite whether that ID is already present. An existing row is updated and a missing
 * one is inserted. The label shows [I] for an insert and [U] for an update.
 */
package px.beverage.xtrdb.xport;

import app.db.query.DbMap;
import app.sqlitedb.query.SQLiteLoader;
import app.sqlitedb.query.SQLiteUpdater;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

public class XportData {
    
    JLabel msgLabel;
    String tableName;
    
    public XportData(String tableName, JLabel msg){
        this.tableName = tableName;
        this.msgLabel = msg;
    }
    
    public void export(long id){
        // Both branches need the column map, so it is read once, before the existence check.
        Map cols = getMap(id);
        if(idExists(id)){            
            updateData(cols, id);
        }else{            
            insertData(cols);
        }
    }
    
    private Map getMap(long id){
        String query = "SELECT * FROM "+ tableName +" WHERE ID = ? ";
        DbMap db = new DbMap();
        db.setQuery(query);
        db.bindParam(id);
        return db.getRow();
    }
    
    private boolean idExists(long id){
        // The count runs against SQLite, the destination, not against the source the row was read
        // from.
        String q = "SELECT COUNT(ID) AS TOTAL FROM "+ tableName +" WHERE ID = ? ";
        SQLiteLoader db = new SQLiteLoader();
        db.setQuery(q);
        db.bindParam(id);
        int row = db.getCount();
        return row > 0;
    }
    
    private void insertData(Map cols){
        msgLabel.setText(tableName +": Exporting data [I] "+ cols.get("ID"));
        SQLiteUpdater updater = new SQLiteUpdater();
        updater.setQuery(tableName, cols);
        updater.executeRow();
    }
    
    private void updateData(Map cols, long id){
        msgLabel.setText(tableName +": Exporting data [U] "+ id);
        Map param = new HashMap();
        param.put("ID", id);
        // ID moves out of cols into the separate param map, the key passed as the third argument,
        // so it is not among the written columns. This changes the caller's map: {ID=5, NAME=x}
        // becomes {NAME=x}, with param {ID=5}.
        cols.remove("ID");
        SQLiteUpdater updater = new SQLiteUpdater();
        updater.setQuery(tableName, cols, param);
        updater.executeRow();
    }
    
}
