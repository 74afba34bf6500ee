/*
 * SQL strings that each load one inventory item's data, bound to the item's ID as their single
 * parameter.
 */
package px.beverage.db.inv.queries;

public interface Q_InvModels {
	final String Q_INV_MASTER = "SELECT * FROM INVENTORY_MASTER WHERE ID = ? ";
	/**
	 * Ordering by ID and fetching one row keeps only the lowest-ID match.
	 */
	final String Q_INV_PRICING = "SELECT * FROM INVENTORY_PRICING WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY";
	final String Q_INV_TAX = "SELECT * FROM INVENTORY_TAX WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY";
	final String Q_INV_STOCK = "SELECT * FROM INVENTORY_STOCK WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY";
	
}
