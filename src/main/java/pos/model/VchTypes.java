package pos.model;

/**
 * The voucher groups that the reports read (INV_VOUCHER_MASTER.VCH_GROUP).
 */
public interface VchTypes {
    String PURCHASE = "PURCHASE";
    String SALE = "SALE";
    String BREAKAGE = "BREAKAGE";
}
