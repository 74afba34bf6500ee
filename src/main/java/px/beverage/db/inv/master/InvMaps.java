/*
 * Converts the four inventory models into pairs of maps for DbUpdater: element 0 maps column names
 * to the values to write, element 1 maps the key columns that pick the row to update.
 * Inventory_Save inserts with element 0 alone and updates with both. The maps are raw HashMaps, so
 * primitive getter results are boxed and the string keys must match the table's column names
 * exactly. Each method also stores its argument in the matching field, replacing whatever an
 * earlier call left there.
 */
package px.beverage.db.inv.master;

import inventory.model.InvMaster;
import inventory.model.InvPrice;
import inventory.model.InvStock;
import inventory.model.InvTax;

import java.util.HashMap;
import java.util.Map;

public class InvMaps {
    /**
     * ID is left out of the column map and used only as the key, so an insert built from element 0
     * never writes ID and an update never changes it.
     */
    public Map[] getInventory(InvMaster master){
        this.master = master;
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();
        
                cols.put("CODE", master.getCode());
                cols.put("NAME", master.getName());
                cols.put("SHORT_NAME", master.getShortName());
                cols.put("INV_TYPE", master.getInvType());
                cols.put("DESCRIPTION", master.getDescription());
                cols.put("GROUP_ID", master.getGroupId());
                cols.put("CATEGORY_ID", master.getCategoryId());
                cols.put("UNIT", master.getUnit());
                cols.put("SUB_UNIT", master.getSubUnit());
                cols.put("SUB_UNIT_VALUE", master.getSubUnitValue());
                cols.put("PACKING", master.getPacking());
                // The key differs from the getter name: weight is written under WEIGHT_IN_UNIT.
                cols.put("WEIGHT_IN_UNIT", master.getWeight());
                cols.put("L_PROOF", master.getlProof());
                cols.put("LPL_IN_UNIT", master.getLplInUnit());
                cols.put("BL_IN_UNIT", master.getBlInUnit());
                cols.put("LPL_IN_SUB_UNIT", master.getLplInSubUnit());
                cols.put("BL_IN_SUB_UNIT", master.getBlInSubUnit());
                cols.put("COMPANY_ID", master.getCompanyId());
                // The creation fields are included, so every update built from this map rewrites
                // CREATE_ON and CREATE_BY with whatever the model holds.
                cols.put("CREATE_ON", master.getCreateOn());
                cols.put("MODIFY_ON", master.getModifyOn());
                cols.put("CREATE_BY", master.getCreateBy());
                cols.put("MODIFY_BY", master.getModifyBy());
                cols.put("IS_ACTIVE", master.getIsActive());

        prms.put("ID", master.getId());

        return new Map[]{cols, prms};
    }


    /**
     * The key is INV_ID alone, whereas Inventory_Save.updateDisc narrows by INV_ID and BATCH_NO;
     * here BATCH_NO is a written column, not part of the key.
     */
    public Map[] getPrice(InvPrice price){
        this.price = price;

        Map cols = new HashMap<>();
        Map prms = new HashMap<>();

                cols.put("INV_ID", price.getInv_id());
                cols.put("BATCH_NO", price.getBatch_no());
                cols.put("MFG_DATE", price.getMfg_date());
                cols.put("EXP_DATE", price.getExp_date());
                cols.put("IS_INTER_STATE", price.getIsInterState());
                cols.put("DUTY_BY_SELF", price.getDutyBySelf());
                cols.put("MRP", price.getMrp());
                cols.put("STANDARD_COST", price.getStandard_cost());
                cols.put("SELLING_PRICE", price.getSelling_price());
                cols.put("TAX_PERCENTAGE", price.getTax_percentage());
                cols.put("COST_WITH_TAX", price.getCost_with_tax());
                cols.put("COST_WITHOUT_TAX", price.getCost_without_tax());
                cols.put("PRICE_WITH_TAX", price.getPrice_with_tax());
                cols.put("PRICE_WITHOUT_TAX", price.getPrice_without_tax());
                cols.put("FIXED_DISCOUNT", price.getFixedDiscount());
                cols.put("CURRENCY", price.getCurrency());
                cols.put("APPLY_FROM", price.getApply_from());
                cols.put("CREATE_ON", price.getCreate_on());
                cols.put("CREATE_BY", price.getCreate_by());
                cols.put("MODIFY_ON", price.getModify_on());
                cols.put("MODIFY_BY", price.getModify_by());
                // IS_ACTIVE is set to YES rather than read from the model, so any insert or update
                // built from this map marks the pricing row active.
                cols.put("IS_ACTIVE", "YES");

        prms.put("INV_ID", price.getInv_id());

        return new Map[]{cols, prms};
    }


    /**
     * Keyed by BATCH_NO and INV_ID together, so an update reaches only the stock rows for that
     * batch of that item; both values are also among the written columns and go back unchanged.
     */
    public Map[] getStock(InvStock stock){
        this.stock = stock;
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();

                cols.put("INV_ID", stock.getInvId());
                cols.put("PRICING_ID", stock.getPricingId());
                cols.put("BATCH_NO", stock.getBatchNo());
                cols.put("GODOWN_ID", stock.getGoDownId());
                cols.put("OPENING_STOCK", stock.getOpeningStock());
                cols.put("INWARD_STOCK", stock.getInwardStock());
                cols.put("LOST_STOCK", stock.getLostStock());
                cols.put("OUTWARD_STOCK", stock.getOutwardStock());
                cols.put("CLOSING_STOCK", stock.getClosingStock());
                cols.put("OPENING_VALUE", stock.getOpeningValue());
                cols.put("INWARD_VALUE", stock.getInwardValue());
                cols.put("LOST_VALUE", stock.getLostValue());
                cols.put("OUTWARD_VALUE", stock.getOutwardValue());
                cols.put("CLOSING_VALUE", stock.getClosingValue());
                cols.put("CREATE_ON", stock.getCreateOn());
                cols.put("MODIFY_ON", stock.getModifyOn());
                cols.put("CREATE_BY", stock.getCreateBy());
                cols.put("MODIFY_BY", stock.getModifyBy());
                // As with pricing, the stock row is always written as active regardless of the
                // model's state.
                cols.put("IS_ACTIVE", "YES");

        prms.put("BATCH_NO", stock.getBatchNo());
        prms.put("INV_ID", stock.getInvId());

        return new Map[]{cols, prms};
    }


    /**
     * Unlike the other maps this one has no create or modify fields, and it is keyed by PRICING_ID
     * only, the id Inventory_Save.createNew gets back from the pricing insert.
     */
    public Map[] getInvTax(InvTax tax){
        this.tax = tax;
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();

                cols.put("INV_ID", tax.getInvId());
                cols.put("PRICING_ID", tax.getPricingId());
                cols.put("VAT_PERCENTAGE", tax.getVatPercentage());
                cols.put("VAT_IN_UNIT", tax.getVatInUnit());
                cols.put("VAT_IN_SUB_UNIT", tax.getVatInSubUnit());
                // Keys such as ADV_LAVY_IN_UNIT and FEES_IN_SUBUNIT are column names and must stay
                // spelled as they are.
                cols.put("ADV_LAVY_IN_UNIT", tax.getAdvLavyInUnit());
                cols.put("ADV_LAVY_IN_SUB_UNIT", tax.getAdvLavyInSubUnit());
                cols.put("FEES_IN_UNIT", tax.getFeesInUnit());
                cols.put("FEES_IN_SUBUNIT", tax.getFeesInSubunit());
                cols.put("TPF_IN_UNIT", tax.getTpfInUnit());
                cols.put("TPF_IN_SUB_UNIT", tax.getTpfInSubUnit());
                cols.put("IPF_IN_UNIT", tax.getIpfInUnit());
                cols.put("IPF_IN_SUB_UNIT", tax.getIpfInSubUnit());
                cols.put("COUNCIL_IN_UNIT", tax.getCouncilInUnit());
                cols.put("COUNCIL_IN_SUB_UNIT", tax.getCouncilInSubUnit());
                cols.put("FEES_TYPE", tax.getFeesType());

                cols.put("IS_ACTIVE", "YES");

        prms.put("PRICING_ID", tax.getPricingId());

        return new Map[]{cols, prms};
    }
    

    /**
     * Hold the last model passed to the matching method; each starts as a freshly constructed
     * model, so the InvMaster here carries its construction-time defaults until replaced.
     */
    InvMaster master = new InvMaster();
    InvPrice price = new InvPrice();
    InvStock stock = new InvStock();
    InvTax tax = new InvTax();
}
