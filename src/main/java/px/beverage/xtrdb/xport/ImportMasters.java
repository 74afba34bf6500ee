/*
 * mport drives the run: loadIdList fills idList from SQLite, then each ID is checked against the
 * main database through idExists, and only absent IDs are passed to insertData. The status label
 * is overwritten for every ID, so it shows only the latest one.
 */
package px.beverage.xtrdb.xport;

import app.db.query.DbLoader;
import app.db.query.DbUpdater;
import app.db.query.IdList;
import app.sqlitedb.query.SQLiteDbMap;
import app.sqlitedb.query.SQLiteObject;

import java.util.ArrayList;
import java.util.Map;

import javax.swing.JLabel;

/**
 * Copies every row of tableName from SQLite into the main database in ascending ID order. IDs the
 * target already has are skipped, not updated.
 */
public class ImportMasters {
    
    JLabel msgLabel;
    String tableName;
    
    public ImportMasters(String tableName, JLabel msgLabel){
        this.tableName = tableName;
        this.msgLabel = msgLabel;
    }
    
    public void mport(){
        msgLabel.setText("Please wait while checking data..");
        loadIdList();
        for(IdList ids: idList){
            Map cols = getMap(ids.getId());
            if(idExists(ids.getId())){
                msgLabel.setText("Checking "+ tableName +" :: "+ ids.getId());
            }else{                
                insertData(cols);
            }            
        }
    }
    
    /**
     * IDs come from the SQLite side, so SQLite decides which rows are visited.
     */
    private void loadIdList(){
        SQLiteObject<IdList> loader = new SQLiteObject(IdList.class);
        loader.setQuery("SELECT ID FROM "+ tableName +" ORDER BY ID ASC");
        // idList is replaced rather than appended to, so a second mport call visits each SQLite ID
        // once, not twice.
        idList = loader.getAll();
    }
    
    private boolean idExists(long id){
        String q = "SELECT COUNT(ID) AS TOTAL FROM "+ tableName +" WHERE ID = ? ";
        DbLoader db = new DbLoader();
        db.setQuery(q);
        db.bindParam(id);
        // getCount returns the COUNT(ID) result, so any value above zero, such as 1, marks the ID
        // as present.
        int row = db.getCount();
        return row > 0;
    }
    
    private Map getMap(long id){
        String query = "SELECT * FROM "+ tableName +" WHERE ID = ? ";
        SQLiteDbMap db = new SQLiteDbMap();
        db.setQuery(query);
        db.bindParam(id);
        return db.getRow();
    }
    
    private void insertData(Map cols){
        // cols still holds ID, so the inserted row keeps the SQLite ID.
        msgLabel.setText(tableName +": Importing: "+ cols.get("ID"));
        DbUpdater updater = new DbUpdater();
        updater.setQuery(tableName, cols);
        updater.executeRow();
    }
    
    
    /**
     * Starts empty and is filled only by loadIdList during mport.
     */
    ArrayList<IdList> idList = new ArrayList<>();
}
