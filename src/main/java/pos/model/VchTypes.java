package pos.model;

/**
 * The voucher group that the purchase reports read (INV_VOUCHER_MASTER.VCH_GROUP).
 */
public interface VchTypes {
    String PURCHASE = "PURCHASE";
}
