/*
 * Lays out the item lines of one party's vouchers, one row per line, on top of ReportFrame;
 * subclasses supply the headline and the loading, and call setList before setTableItem.
 */
package px.beverage.pos.reports.item;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;
import px.beverage.pos.reports.ReportFrame;

import uistyle.table.style.TableStyle;

/**
 * The item lines of one party's vouchers over a period.
 */
public abstract class ItemToParty_Detail extends ReportFrame {

    static final String[] COLUMNS = {"DATE", "VOUCHER NO", "ITEM", "PACKING", "BATCH", "QNTY", "MRP", "ITEM TOTAL", "BILLED AMOUNT"};
    long ledgerId;
    ArrayList<InvVoucher> rows = new ArrayList<>();

    public ItemToParty_Detail(long ledgerId, long[] period) {
        // No total keys are passed, so the bottom panel stays empty; a null period falls back to
        // Duration or to this month.
        super(period, COLUMNS);
        this.ledgerId = ledgerId;
        // Columns 5 to 8, from QNTY on, are right-aligned.
        for (int c = 5; c < COLUMNS.length; c++) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
        // This abstract hook runs after ledgerId is set, so the headline can use getLedgerId.
        setHeadLine();
    }

    public abstract void setHeadLine();

    public long getLedgerId() {
        return ledgerId;
    }

    public void setList(ArrayList<InvVoucher> list) {
        rows = list;
    }

    public void setTableItem() {
        ts.ClearRows();
        for (InvVoucher item : rows) {
            model.addRow(new Object[]{
                ds.LongToStrDate(item.getLongDate()), item.getVchNo(), item.getItemName(), item.getPacking(),
                item.getBatchNo(), df.format(item.getQntyBilled()), df.format(item.getMrp()),
                df.format(item.getItemTotal()), df.format(item.getBilledAmount())
            });
        }
    }
}
