/*
 * SQL text constants for voucher master rows. It selects full rows from a general, a purchase and
 * a lost master view, filtered by ID, parent, order number, voucher group, party or an inclusive
 * LONGDATE range, and it builds aggregate totals of invoice counts and amounts.
 */
package px.beverage.posdb.q;

public interface Q_VchMaster {

	public static final String VIEW_INV_VOUCHER_MASTER = "VIEW_INV_VOUCHER_MASTER";
	
	String SELECT_ALL = "SELECT * FROM "+VIEW_INV_VOUCHER_MASTER+" ";
	/**
	 * Reads the base table rather than the view and matches only rows with IS_ACTIVE = 'Y'. It
	 * binds voucher type and then voucher number.
	 */
	String SELECT_ID = "SELECT ID FROM INV_VOUCHER_MASTER "
			 + "WHERE VCH_TYPE = ? AND VOUCHER_NO = ? AND IS_ACTIVE = 'Y' ";
	
	String BY_ID = SELECT_ALL + " WHERE ID = ? ";
	String BY_PARENT = SELECT_ALL + " WHERE PARENT_ID = ? ";
	String BY_ORDER_NO = SELECT_ALL + " WHERE ORDER_NO = ? ";
	/**
	 * The date-range lists return the highest SL_NO first.
	 */
	String BY_DATE = SELECT_ALL + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
	
	String BY_VCH_GROUP = SELECT_ALL + " WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY SL_NO DESC";

	
	/**
	 * This is only an aggregate select list, not a statement, so a caller must put SELECT and any
	 * grouping columns with a comma before it and a FROM clause after it. The leading and trailing
	 * spaces keep that concatenation valid.
	 */
	String SUM = 	" COUNT(ID) AS INVOICE_COUNT, "
					+ " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
					+ " SUM(ADV_LEVY) AS ADV_LEVY, "
					+ " SUM(FEES) AS FEES, "
					+ " SUM(VAT) AS VAT, "
					+ " SUM(TCS) AS TCS, "
					+ " SUM(GRAND_TOTAL) AS GRAND_TOTAL ";

	
	
	/********************************** Purchase *****************************************/
	String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";
	String P_SELECT_ALL = "SELECT * FROM "+VIEW_PURCHASE_MASTER+" ";
	
	String P_BY_DATE = P_SELECT_ALL + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
	/**
	 * Binds LEDGER_ID, from date and to date, and orders by date ascending, unlike P_BY_DATE.
	 */
	String P_BY_PARTY = P_SELECT_ALL + " WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC";
	
	/********************************** Lost *****************************************/
	String VIEW_LOST_MASTER = "VIEW_LOST_MASTER";
	String TL_SELECT_ALL = "SELECT * FROM "+VIEW_LOST_MASTER+" ";
	
	String TL_BY_DATE = TL_SELECT_ALL + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
		
	String TL_BY_PARTY = TL_SELECT_ALL + " WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC";
	
	
	/**
	 * Binds two date bounds and returns one row per party; with no ORDER BY, row order is left to
	 * the database.
	 */
	String TL_PARTY_SUMMARY = "SELECT LEDGER_ID, LEDGER_NAME, "
			+ " COUNT(ID) AS INVOICE_COUNT, "
			+ " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
			+ " SUM(ADV_LEVY) AS ADV_LEVY, "
			+ " SUM(FEES) AS FEES, "
			+ " SUM(VAT) AS VAT, "
			+ " SUM(TCS) AS TCS, "
			+ " SUM(GRAND_TOTAL) AS GRAND_TOTAL "
			+ " FROM "+VIEW_LOST_MASTER+" "
			+ " WHERE LONGDATE >= ? AND LONGDATE <= ? "
			+ " GROUP BY LEDGER_ID, LEDGER_NAME ";
	
}
