/*
 * Writes inventory items through DbUpdater, using InvMaps to turn each model into column and key
 * maps. createNew inserts four related rows in a fixed order so that later rows can carry ids
 * returned by earlier inserts. The update methods either queue several keyed updates with addQuery
 * and run them with executeRows, or run a single one with setQuery and executeRow. Deletion marks
 * rows IS_ACTIVE = NO instead of removing them.
 */
package px.beverage.db.inv.master;

import app.db.query.DbUpdater;

import inventory.model.InvMaster;
import inventory.model.InvPrice;
import inventory.model.InvStock;
import inventory.model.InvTax;

import java.util.HashMap;
import java.util.Map;

public class Inventory_Save {

    /**
     * Inserts into INVENTORY_MASTER, INVENTORY_PRICING, INVENTORY_TAX and
     * INVENTORY_STOCK; returns the inventory id only.
     **/

    public long createNew(InvMaster master, InvPrice pricing, InvStock stock, InvTax tax) {
        // create primary master
        Map[] iMaster = new InvMaps().getInventory(master);
        // The master goes first because its returned id is the INV_ID every other row needs; only
        // the column map is passed, so no ID value is written.
        DbUpdater dbIMaster = new DbUpdater();
        dbIMaster.setQuery("INVENTORY_MASTER", iMaster[0], true);
        long inventoryId = dbIMaster.executeAndGetId();
        // create pricing
        pricing.setInv_id(inventoryId);
        // The caller's pricing, tax and stock objects are changed in place, getting the new ids
        // before they are mapped.
        Map[] iPricing = new InvMaps().getPrice(pricing);
        DbUpdater dbIPricing = new DbUpdater();
        dbIPricing.setQuery("INVENTORY_PRICING", iPricing[0], true);
        long pricingId = dbIPricing.executeAndGetId();
        // create tax component
        tax.setInvId(inventoryId);
        // Tax and stock both need the pricing id, so they can only follow the pricing insert.
        tax.setPricingId(pricingId);
        Map[] iTax = new InvMaps().getInvTax(tax);
        DbUpdater dbITax = new DbUpdater();
        dbITax.setQuery("INVENTORY_TAX", iTax[0]);
        dbITax.executeRow();

        // create stock
        stock.setInvId(inventoryId);
        stock.setPricingId(pricingId);
        Map[] iStock = new InvMaps().getStock(stock);
        DbUpdater dbIStock = new DbUpdater();
        dbIStock.setQuery("INVENTORY_STOCK", iStock[0]);
        dbIStock.executeRow();

        // Only the master id is returned; the new pricing id remains readable from the tax and
        // stock objects, which had it set above.
        return inventoryId;
    }

    /**
     * Both updates share one DbUpdater and run together in executeRows; the master is matched by
     * ID and stock by INV_ID plus BATCH_NO, and every mapped column is written, including the
     * creation fields.
     */
    public int update(InvMaster master, InvStock stock) {
        // update master
        Map[] iMaster = new InvMaps().getInventory(master);
        DbUpdater db = new DbUpdater();
        db.addQuery("INVENTORY_MASTER", iMaster[0], iMaster[1]);

        //update stock
        Map[] iStock = new InvMaps().getStock(stock);
        db.addQuery("INVENTORY_STOCK", iStock[0], iStock[1]);

        return db.executeRows();
    }

    /**
     * Writes only the five proof and volume columns of the row whose ID matches, leaving the rest
     * of the master row as stored.
     */
    public int updateBLnLPLConfig(InvMaster master){
        Map cols = new HashMap<>(), parm = new HashMap<>();
        cols.put("L_PROOF", master.getlProof());
        cols.put("LPL_IN_UNIT", master.getLplInUnit());
        cols.put("BL_IN_UNIT", master.getBlInUnit());
        cols.put("LPL_IN_SUB_UNIT", master.getLplInSubUnit());
        cols.put("BL_IN_SUB_UNIT", master.getBlInSubUnit());

        parm.put("ID", master.getId());

        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_MASTER", cols, parm);

        return db.executeRow();
    }

    /**
     * Pricing is matched by INV_ID and tax by PRICING_ID, so the tax object must already carry the
     * pricing id of the row it replaces.
     */
    public int updatePrice(InvPrice pricing, InvTax tax) {
        // update price
        Map[] iPricing = new InvMaps().getPrice(pricing);
        DbUpdater db = new DbUpdater();
        db.addQuery("INVENTORY_PRICING", iPricing[0], iPricing[1]);

        Map[] iTax = new InvMaps().getInvTax(tax);
        db.addQuery("INVENTORY_TAX", iTax[0], iTax[1]);

        return db.executeRows();
    }

    /**
     * Narrower than updatePrice: changes only FIXED_DISCOUNT on the pricing row matching both the
     * item id and the batch number.
     */
    public int updateDisc(double disc, long itemId, String batchNo){
        Map maps = new HashMap<>();
        Map prms = new HashMap<>();
        maps.put("FIXED_DISCOUNT", disc);
        prms.put("INV_ID", itemId);
        prms.put("BATCH_NO", batchNo);
        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_PRICING",maps,prms);
        return db.executeRow();
    }

    /**
     * Changes only COMPANY_ID of the master row; pricing and stock are untouched.
     */
    public boolean updateCompany(long companyId, long itemid){
        Map maps = new HashMap<>();
        Map prms = new HashMap<>();
        maps.put("COMPANY_ID", companyId);
        prms.put("ID", itemid);
        DbUpdater db = new DbUpdater();
        db.setQuery("INVENTORY_MASTER",maps,prms);
        // True when at least one row was updated, so an item id with no matching row gives false.
        int rows = db.executeRow();
        return rows > 0;
    }

    public int updateStock(InvStock stock) {
        Map[] iStock = new InvMaps().getStock(stock);
        DbUpdater dbIStock = new DbUpdater();
        dbIStock.setQuery("INVENTORY_STOCK", iStock[0], iStock[1]);
        return dbIStock.executeRow();
    }

    
    /**
     * The same cols map sets IS_ACTIVE to NO on the master row matched by ID and on the stock rows
     * matched by INV_ID; pricing and tax rows are left as they are, and the result is true when
     * executeRows reports more than zero.
     */
    public boolean delete(long invId){
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();
        cols.put("IS_ACTIVE","NO");
        prms.put("ID",invId);

        DbUpdater db = new DbUpdater();
        db.addQuery("INVENTORY_MASTER",cols,prms);
        Map sPrms = new HashMap<>();
        sPrms.put("INV_ID",invId);

        db.addQuery("INVENTORY_STOCK",cols,sPrms);
        int rows = db.executeRows();
        return rows > 0;
    }
}
