/*
 * Reads single inventory records by id: each getter builds a DbObject for the model class, sets
 * one of the query constants inherited from Q_InvModels, binds the id as the only parameter and
 * returns what get() yields. hasTransaction tells whether any voucher refers to the item.
 */
package px.beverage.db.inv.master;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import inventory.model.InvMaster;
import inventory.model.InvPrice;
import inventory.model.InvStock;
import inventory.model.InvTax;

import px.beverage.db.inv.queries.Q_InvModels;

public class InvModel_Loader implements Q_InvModels {

    public InvMaster getInvMaster(long id){
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery(Q_INV_MASTER);
        db.bindParam(id);
        return db.get();
    }

    public InvPrice getInvPricing(long id){
        DbObject<InvPrice> db = new DbObject(InvPrice.class);
        db.setQuery(Q_INV_PRICING);
        db.bindParam(id);
        return db.get();
    }

    public InvTax getInvTax(long id){
        DbObject<InvTax> db = new DbObject(InvTax.class);
        db.setQuery(Q_INV_TAX);
        db.bindParam(id);
        return db.get();
    }

    public InvStock getInvStock(long id){
        DbObject<InvStock> db = new DbObject(InvStock.class);
        db.setQuery(Q_INV_STOCK);
        db.bindParam(id);
        return db.get();
    }

    public boolean hasTransaction(long id){
        
        // FETCH FIRST 1 ROW ONLY stops at one match because only existence matters; the result is
        // true only when the value getLongValue returns is positive, so zero or a negative value
        // counts as no transaction.
        String Q = "SELECT ID FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? FETCH FIRST 1 ROW ONLY";
        DbLoader loader = new DbLoader();
        loader.setQuery(Q);
        loader.bindParam(id);
        long rowId = loader.getLongValue(1);
        return (rowId > 0 );
    }
}
