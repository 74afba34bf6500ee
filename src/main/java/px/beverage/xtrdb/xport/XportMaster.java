/*
 * Exports every row of one table to SQLite. loadIdList fills the shared idList with all IDs in
 * ascending order. xport then reads each row as a column map and updates it or inserts it in
 * SQLite, as XportData does for a single row. xport calls loadIdList first, so every run works
 * from a fresh ID list.
 */
package px.beverage.xtrdb.xport;

import app.db.query.DbMap;
import app.db.query.DbObject;
import app.db.query.IdList;
import app.sqlitedb.query.SQLiteLoader;
import app.sqlitedb.query.SQLiteUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

public class XportMaster {
    
    JLabel msgLabel;
    String tableName;
    
    public XportMaster(String tableName, JLabel msgLabel){
        this.tableName = tableName;
        this.msgLabel = msgLabel;
    }
    
    public void xport(){
        loadIdList();
        // Each ID costs one source read and one SQLite count before its write, so a table of N
        // rows makes about 3N round trips.
        for(IdList ids: idList){
            Map cols = getMap(ids.getId());
            if(idExists(ids.getId())){
                updateData(cols, ids.getId());
            }else{                
                insertData(cols);
            }
        }
    }
    
    private void loadIdList(){
        DbObject<IdList> loader = new DbObject(IdList.class);
        loader.setQuery("SELECT ID FROM "+ tableName +" ORDER BY ID ASC");
        // The list is replaced rather than appended to, so calling xport again does not export IDs
        // twice.
        idList = loader.getAll();
    }
    
    private Map getMap(long id){
        String query = "SELECT * FROM "+ tableName +" WHERE ID = ? ";
        DbMap db = new DbMap();
        db.setQuery(query);
        db.bindParam(id);
        return db.getRow();
    }
    
    private boolean idExists(long id){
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
        // Removing ID mutates the map from getMap, which is local to this iteration, so the loop
        // is not affected.
        cols.remove("ID");
        SQLiteUpdater updater = new SQLiteUpdater();
        updater.setQuery(tableName, cols, param);
        updater.executeRow();
    }
    
    
    /**
     * Starts empty, so the loop in xport does nothing unless loadIdList has filled it.
     */
    ArrayList<IdList> idList = new ArrayList<>();
}
