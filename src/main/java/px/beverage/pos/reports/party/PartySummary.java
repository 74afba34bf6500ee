/*
 * Lays out one row per party with its voucher sums over the range of Duration, or this month,
 * because it passes a null period. A subclass's load calls setList, then setTableItem and loadSum,
 * which both read the stored list. getPartyId reads the hidden id column of the selected row back.
 */
package px.beverage.pos.reports.party;

import java.util.ArrayList;

import pos.db.vchMaster.MasterListSum;
import pos.model.InvVoucherMaster;

import px.beverage.pos.reports.ReportFrame;

import uistyle.table.style.TableStyle;

/**
 * One row per party with the sums of its vouchers over the picked period. Subclasses set the
 * title, the table keys, the loading and the print.
 */
public abstract class PartySummary extends ReportFrame {

    static final String[] COLUMNS = {"ID", "PARTY", "INVOICES", "ITEM TOTAL", "ADV LEVY", "FEES", "VAT", "TCS", "GRAND TOTAL"};
    ArrayList<InvVoucherMaster> rows = new ArrayList<>();

    public PartySummary() {
        // Eight keys make sixteen cells in the eight-wide grid, so exactly two rows; the keys must
        // match the spelling used in loadSum, since labels are looked up by key.
        super(null, COLUMNS, "TOTAL_INVOICE", "ITEM_TOTAL", "TOTAL_ADV_LAVY", "TOTAL_FEES", "TOTAL_VAT",
                "TOTAL_TCS", "TOTAL_TAX_AMOUNT", "TOTAl_AMOUNT");
        ts.HideColumn(0);
        // INVOICES is centered as a count, and columns 3 to 8 hold amounts and are right-aligned.
        ts.cellAlign(2, TableStyle.CELL_ALIGN_CENTER);
        for (int c = 3; c < COLUMNS.length; c++) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
        // Both hooks run once the table and its styles exist, so setTblActions can bind keys on
        // the table.
        setTitle();
        setTblActions();
    }

    public abstract void setTitle();

    public abstract void setTblActions();

    public void setList(ArrayList<InvVoucherMaster> list) {
        rows = list;
    }

    public void setTableItem() {
        ts.ClearRows();
        for (InvVoucherMaster item : rows) {
            model.addRow(new Object[]{
                String.valueOf(item.getLedgerId()), item.getLedgerName(), String.valueOf(item.getTotalInvoice()),
                df.format(item.getItemTotal()), df.format(item.getAdvLevy()), df.format(item.getFees()),
                df.format(item.getVat()), df.format(item.getTcs()), df.format(item.getGrandTotal())
            });
        }
    }

    public void loadSum() {
        MasterListSum sum = new MasterListSum();
        sum.sum(rows);
        // The count is formatted with two decimals only if MasterListSum returns it as a Double;
        // any other type is shown as String.valueOf gives it.
        setTotal("TOTAL_INVOICE", sum.getInvoiceCount());
        setTotal("ITEM_TOTAL", sum.getItemTotal());
        setTotal("TOTAL_ADV_LAVY", sum.getAdvLavy());
        setTotal("TOTAL_FEES", sum.getFees());
        setTotal("TOTAL_VAT", sum.getVat());
        setTotal("TOTAL_TCS", sum.getTcs());
        setTotal("TOTAL_TAX_AMOUNT", sum.getTotalTax());
        setTotal("TOTAl_AMOUNT", sum.getGrandTotal());
    }

    /** The ledger of the selected row. */
    public long getPartyId() {
        // getSelectedRow is -1 when no row is selected; TableKeysAction runs its actions only when
        // it is 0 or more.
        return ts.getLong(table.getSelectedRow(), 0);
    }
}
