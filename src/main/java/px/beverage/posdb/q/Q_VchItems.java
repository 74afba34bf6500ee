/*
 * SQL text constants for reading voucher line rows from the VIEW_INV_VOUCHER view, meant to be run
 * as prepared statements with positional parameters. It covers lookups by row or master ID,
 * DISTINCT lists of categories, groups and packings within an inclusive LONGDATE range, and
 * aggregate summaries of quantity and money columns per item, category, group or packing. Every
 * summary except the proforma one binds VCH_GROUP as parameter 1 and the two date bounds as its
 * last two parameters.
 */
package px.beverage.posdb.q;

public interface Q_VchItems {
	
	/**
	 * The view name is concatenated into every query below when the interface is initialised, so
	 * changing it changes the source of all of them; interface fields are implicitly public static
	 * final.
	 */
	public static final String VIEW_INV_VOUCHER = "VIEW_INV_VOUCHER";

	/**
	 * The trailing space lets suffixes be appended directly, so BY_ID becomes "SELECT * FROM
	 * VIEW_INV_VOUCHER  WHERE ID = ? ", and the doubled space is harmless to SQL.
	 */
	String SELECT_ALL = "SELECT * FROM "+VIEW_INV_VOUCHER+" ";
	
	String BY_ID = SELECT_ALL + " WHERE ID = ? ";
	/**
	 * Takes one parameter and returns every line row of one master voucher; with no ORDER BY, row
	 * order is left to the database.
	 */
	String BY_MASTER_ID = SELECT_ALL + " WHERE MASTER_ID = ? ";
	
	// Distinctions 
	String DISTINCT_CATEGORIES = "SELECT DISTINCT CATEGORY_ID, CATEGORY_NAME FROM "+VIEW_INV_VOUCHER+
	                       " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
	
	/**
	 * DISTINCT applies to the whole column tuple, so a category seen in two packings yields two
	 * rows with the same CATEGORY_ID; both LONGDATE bounds are inclusive.
	 */
	String DISTINCT_CATEGORIES_WITH_PACKING = "SELECT DISTINCT CATEGORY_ID, CATEGORY_NAME, PACKING, UNIT_VALUE FROM "+VIEW_INV_VOUCHER+
            " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
	
	/**
	 * Takes two parameters, from date then to date, and returns one row per distinct group ID and
	 * name pair.
	 */
	String DISTINCT_GROUPS =  "SELECT DISTINCT GROUP_ID, GROUP_NAME FROM "+VIEW_INV_VOUCHER+
            " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
	
	/**
	 * Like the category variant, a group appears once for each distinct PACKING and UNIT_VALUE
	 * pair found in the range.
	 */
	String DISTINCT_GROUPS_WITH_PACKING =  "SELECT DISTINCT GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE FROM "+VIEW_INV_VOUCHER+
            " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
	
	
	/**
	 * Lists each PACKING and UNIT_VALUE pair present in the date range, independent of item,
	 * category or group.
	 */
	String DISTINCT_PACKING = "SELECT DISTINCT PACKING, UNIT_VALUE FROM "+VIEW_INV_VOUCHER+
            " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
	
	/************************************ Summarise ***********************************/

	// By VCH_GROUP
	String VCH_ITEM_SUMMARY = "SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE, "+ 
			    " COUNT(MASTER_ID) AS INVOICE, "+
			    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
			    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
			    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
			    " SUM(QNTY_BL) AS QNTY_BL, "+ 
			    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
			    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
			    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
			    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
			    " SUM(FEES) AS FEES, "+ 
			    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
			    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
			    " FROM "+VIEW_INV_VOUCHER+" "+ 
			    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
			    " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "+
			    " ORDER BY CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ";
	
	/**
	 * Takes four parameters in order: voucher group, LEDGER_ID, from date, to date. Unlike the
	 * group-wide item summary it does not sum QNTY_IN_UNIT or QNTY_IN_SUBUNIT, so those columns
	 * are absent from its result. INVOICE is COUNT(MASTER_ID), which counts line rows with a
	 * non-null MASTER_ID, so one voucher with two lines for the same item and packing adds 2.
	 */
	String VCH_ITEM_TO_PARTY_SUMMARY = "SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE, "+ 
		    " COUNT(MASTER_ID) AS INVOICE, "+
		    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
		    " SUM(QNTY_BL) AS QNTY_BL, "+ 
		    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
		    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
		    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
		    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
		    " SUM(FEES) AS FEES, "+
		    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 		    
		    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
		    " FROM "+VIEW_INV_VOUCHER+" "+ 
		    " WHERE VCH_GROUP = ? AND LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
		    " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "+
		    " ORDER BY CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ";
	
	// By Category
	String VCH_CAT_SUMMARY_WITHOUT_PACKING = "SELECT CATEGORY_ID, CATEGORY_NAME,  "+ 
			    " COUNT(MASTER_ID) AS INVOICE, "+
			    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
			    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
			    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
			    " SUM(QNTY_BL) AS QNTY_BL, "+ 
			    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
			    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
			    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
			    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
			    " SUM(FEES) AS FEES, "+ 
			    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
			    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
			    " FROM "+VIEW_INV_VOUCHER+" "+ 
			    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
			    " GROUP BY CATEGORY_ID, CATEGORY_NAME "+
			    " ORDER BY CATEGORY_ID ASC";
	
	/**
	 * Grouping also by PACKING and UNIT_VALUE gives one row per category and packing, ordered by
	 * category and then packing descending. The without-packing variant above collapses these into
	 * a single row per category.
	 */
	String VCH_CAT_SUMMARY_WITH_PACKING = "SELECT CATEGORY_ID, CATEGORY_NAME, PACKING, UNIT_VALUE, "+ 
		    " COUNT(MASTER_ID) AS INVOICE, "+
		    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
		    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
		    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
		    " SUM(QNTY_BL) AS QNTY_BL, "+ 
		    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
		    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
		    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
		    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
		    " SUM(FEES) AS FEES, "+ 
		    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
		    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
		    " FROM "+VIEW_INV_VOUCHER+" "+ 
		    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
		    " GROUP BY CATEGORY_ID, CATEGORY_NAME, PACKING, UNIT_VALUE "+
		    " ORDER BY CATEGORY_ID ASC, PACKING DESC ";
	
	// By Group
	String VCH_GROUP_SUMMARY_WITHOUT_PACKING = "SELECT GROUP_ID, GROUP_NAME,  "+ 
			    " COUNT(MASTER_ID) AS INVOICE, "+
			    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
			    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
			    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
			    " SUM(QNTY_BL) AS QNTY_BL, "+ 
			    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
			    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
			    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
			    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
			    " SUM(FEES) AS FEES, "+ 
			    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
			    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
			    " FROM "+VIEW_INV_VOUCHER+" "+ 
			    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
			    " GROUP BY GROUP_ID, GROUP_NAME "+
			    " ORDER BY GROUP_ID ASC";
	
	
	/**
	 * This has the same column list and parameters as the category summary with packing but is
	 * keyed on GROUP_ID and GROUP_NAME, ordered by group and then packing descending.
	 */
	String VCH_GROUP_SUMMARY_WITH_PACKING = "SELECT GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE, "+ 
		    " COUNT(MASTER_ID) AS INVOICE, "+
		    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
		    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
		    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
		    " SUM(QNTY_BL) AS QNTY_BL, "+ 
		    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
		    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
		    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
		    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
		    " SUM(FEES) AS FEES, "+ 
		    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
		    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
		    " FROM "+VIEW_INV_VOUCHER+" "+ 
		    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
		    " GROUP BY GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE "+
		    " ORDER BY GROUP_ID ASC, PACKING DESC ";
	
	
	
	
	/**
	 * Totals are taken per packing across all items in the voucher group and date range. Packing
	 * is sorted ascending here, whereas the other summaries sort it descending.
	 */
	String VCH_PACKING_SUMMARY =  "SELECT PACKING, UNIT_VALUE, "+ 
		    " COUNT(MASTER_ID) AS INVOICE, "+
		    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
		    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
		    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
		    " SUM(QNTY_BL) AS QNTY_BL, "+ 
		    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
		    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
		    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
		    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
		    " SUM(FEES) AS FEES, "+ 
		    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
		    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
		    " FROM "+VIEW_INV_VOUCHER+" "+ 
		    " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ? ) "+ 
		    " GROUP BY PACKING, UNIT_VALUE "+
		    " ORDER BY PACKING ASC ";

	
	/**
	 * This takes no parameters: the voucher group is fixed to the literal 'PROFORMA' and there is
	 * no date range. Under SQL comparison rules a row whose CONVERTED is NULL fails != 'YES' and
	 * is left out, so only rows holding a non-null value other than 'YES' are summed.
	 */
	String NON_CONVERTED_PRFORMA_ITEMS = "SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE, "+ 
		    " COUNT(MASTER_ID) AS INVOICE, "+
		    " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "+
		    " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "+
		    " SUM(QNTY_BILLED) AS QNTY_BILLED, "+
		    " SUM(QNTY_BL) AS QNTY_BL, "+ 
		    " SUM(QNTY_LPL) AS QNTY_LPL, "+                             
		    " SUM(MRP_TOTAL) AS MRP_TOTAL, "+ 
		    " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "+ 
		    " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "+ 
		    " SUM(FEES) AS FEES, "+ 
		    " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "+ 
		    " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "+
		    " FROM "+VIEW_INV_VOUCHER+" "+ 
		    " WHERE VCH_GROUP = 'PROFORMA' AND CONVERTED != 'YES' "+ 
		    " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "+
		    " ORDER BY CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ";

}
