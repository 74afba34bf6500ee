/*
 * Lays out the item-to-party summary on top of ReportFrame and leaves the header and the query to
 * subclasses. After loading, a subclass calls setList, then setTableItems and setTotal; those two
 * both read the stored list, so setList must come first.
 */
package px.beverage.pos.reports.item;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.pos.reports.ReportFrame;

import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;

/**
 * The items of one party's vouchers over a period, one row per item and packing. ENTER opens the
 * detail view. The period is the one of Duration (or this month).
 */
public abstract class ItemToPartySummary extends ReportFrame {

    static final String[] COLUMNS = {"ITEM ID", "ITEM", "PACKING", "INVOICES", "QNTY", "BL", "LPL", "MRP TOTAL", "ITEM TOTAL", "BILLED AMOUNT"};
    long ledgerId;
    ArrayList<InvVoucher> rows = new ArrayList<>();

    public ItemToPartySummary(long ledgerId) {
        // The total keys must match the ones setTotal passes, spelling included, because
        // ReportFrame looks each label up by its key.
        super(null, COLUMNS, "TOTAL_QNTY", "TOTAL_BL", "TOTAL_LPL", "ITEM_TOTAL", "TOTAl_AMOUNT");
        this.ledgerId = ledgerId;
        ts.HideColumn(0);
        // Columns 3 to 9, from INVOICES on, are right-aligned.
        for (int c = 3; c < COLUMNS.length; c++) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
        // This abstract hook runs inside the superclass constructor, so an override runs before
        // the field initializers of its own subclass.
        setHeader();
        // ENTER reaches detailView only while a row is selected; the default does nothing, so it
        // is for subclasses to override.
        new TableKeysAction(table).setENTER(this::detailView);
    }

    public abstract void setHeader();

    /** Opens the lines behind the summary; a report without them does nothing. */
    public void detailView() {
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setList(ArrayList<InvVoucher> list) {
        // Stores the given list itself; both the table fill and the totals read from it.
        rows = list;
    }

    public void setTableItems() {
        ts.ClearRows();
        for (InvVoucher item : rows) {
            model.addRow(new Object[]{
                String.valueOf(item.getItemId()), item.getItemName(), item.getPacking(), item.getInvoice(),
                df.format(item.getQntyBilled()), df.format(item.getQntyBl()), df.format(item.getQntyLpl()),
                df.format(item.getMrpTotal()), df.format(item.getItemTotal()), df.format(item.getBilledAmount())
            });
        }
    }

    public void setTotal() {
        // Each total is its own pass over the rows, and the double sum is boxed as a Double, so
        // setTotal formats it with two decimals; an empty list shows 0.00.
        setTotal("TOTAL_QNTY", rows.stream().mapToDouble(InvVoucher::getQntyBilled).sum());
        setTotal("TOTAL_BL", rows.stream().mapToDouble(InvVoucher::getQntyBl).sum());
        setTotal("TOTAL_LPL", rows.stream().mapToDouble(InvVoucher::getQntyLpl).sum());
        setTotal("ITEM_TOTAL", rows.stream().mapToDouble(InvVoucher::getItemTotal).sum());
        setTotal("TOTAl_AMOUNT", rows.stream().mapToDouble(InvVoucher::getBilledAmount).sum());
    }
}
