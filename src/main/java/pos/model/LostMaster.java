package pos.model;

/**
 * Queries of the transit-loss (BREAKAGE) voucher masters, on VIEW_LOST_MASTER. Dates are
 * inclusive LONGDATE bounds.
 */
public class LostMaster {

    public static final String VIEW = "VIEW_LOST_MASTER";

    /** Bind the from and to dates. */
    public static final String QUERY_SELECT_ALL_DATEWISE = "SELECT * FROM " + VIEW
            + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";

    /** Bind the ledger, then the from and to dates. */
    public static final String QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID = "SELECT * FROM " + VIEW
            + " WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC";

    /** Bind the ledger. */
    public static final String QUERY_SELECT_ALL_BY_LEDGER_ID = "SELECT * FROM " + VIEW
            + " WHERE LEDGER_ID = ? ORDER BY LONGDATE ASC";

    /** Bind one LIKE pattern twice: the voucher number, then the upper-cased ledger name. */
    public static final String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW
            + " WHERE VOUCHER_NO LIKE ? OR UPPER(LEDGER_NAME) LIKE ? ORDER BY SL_NO DESC";

    /** The register of a period, in serial order: bind the from and to dates. */
    public static final String QUERY_SELECT_ALL_FOR_REGESTER = "SELECT * FROM " + VIEW
            + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO ASC";
}
