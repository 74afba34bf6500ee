package pos.db.vchMaster;

import java.text.DecimalFormat;
import java.util.ArrayList;

import pos.model.InvVoucherMaster;

/**
 * The totals of a list of voucher masters or party sums, as text with two decimals. The tax is
 * advance levy, fees, VAT and TCS together.
 */
public class MasterListSum {

    double itemTotal, advLavy, fees, vat, tcs, grandTotal;
    long invoiceCount;
    DecimalFormat df = new DecimalFormat("0.00");

    public void sum(ArrayList<InvVoucherMaster> list) {
        itemTotal = advLavy = fees = vat = tcs = grandTotal = invoiceCount = 0;
        for (InvVoucherMaster m : list) {
            itemTotal += m.getItemTotal();
            advLavy += m.getAdvLevy();
            fees += m.getFees();
            vat += m.getVat();
            tcs += m.getTcs();
            grandTotal += m.getGrandTotal();
            invoiceCount += m.getTotalInvoice();
        }
    }

    public String getItemTotal() {
        return df.format(itemTotal);
    }

    public String getAdvLavy() {
        return df.format(advLavy);
    }

    public String getFees() {
        return df.format(fees);
    }

    public String getVat() {
        return df.format(vat);
    }

    public String getTcs() {
        return df.format(tcs);
    }

    public String getTotalTax() {
        return df.format(advLavy + fees + vat + tcs);
    }

    public String getGrandTotal() {
        return df.format(grandTotal);
    }

    /** The INVOICE_COUNT of party sums added up. */
    public long getInvoiceCount() {
        return invoiceCount;
    }
}
