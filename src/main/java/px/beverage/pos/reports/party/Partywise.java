/*
 * Lists the vouchers of one party over the given period on top of ReportFrame and leaves the
 * title, keys and loading to subclasses. A load calls setList, then setTableItem and setTotal,
 * which both read the stored list. getSelectedId maps the selected row back to its voucher through
 * the hidden id column.
 */
package px.beverage.pos.reports.party;

import accounts.db.ledger.loader.LedgerList2;

import java.util.ArrayList;

import pos.db.vchMaster.MasterListSum;
import pos.model.InvVoucherMaster;

import px.beverage.pos.reports.ReportFrame;

import uistyle.table.style.TableStyle;

/**
 * The vouchers of one party over a period, with their totals. Subclasses set the title, the
 * table keys, the loading and the print.
 */
public abstract class Partywise extends ReportFrame {

    static final String[] COLUMNS = {"ID", "DATE", "VOUCHER NO", "TYPE", "BILL NO", "ITEM TOTAL", "TAX", "GRAND TOTAL"};
    long ledgerId;
    ArrayList<InvVoucherMaster> rows = new ArrayList<>();

    public Partywise(long ledgerId, long[] period) {
        // A null period falls back to Duration or to this month; the four total keys fill a single
        // row of the eight-wide grid.
        super(period, COLUMNS, "TOTAL_INVOICE", "ITEM_TOTAL", "TOTAL_TAX_AMOUNT", "TOTAl_AMOUNT");
        this.ledgerId = ledgerId;
        ts.HideColumn(0);
        // Columns 5 to 7 are the amounts.
        for (int c = 5; c < COLUMNS.length; c++) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
        // ledgerId is already set at this point, so a setTitle override can call setPartyDetails.
        setTitle();
        setTblActions();
    }

    public abstract void setTitle();

    public abstract void setTblActions();

    /** The headline: the report's name and the party's. */
    public void setPartyDetails(String title) {
        // Each call looks the ledger up again by ledgerId.
        setHeadLine(title + " | " + new LedgerList2().getById(ledgerId).getLedgerName());
    }

    public long getLedgerId() {
        return ledgerId;
    }

    /** The voucher of the selected row. */
    public long getSelectedId() {
        return ts.getLong(table.getSelectedRow(), 0);
    }

    public void setList(ArrayList<InvVoucherMaster> list) {
        rows = list;
    }

    public void setTableItem() {
        ts.ClearRows();
        for (InvVoucherMaster item : rows) {
            model.addRow(new Object[]{
                String.valueOf(item.getId()), ds.LongToStrDate(item.getLongDate()), item.getVoucherNo(),
                item.getVchType(), item.getBillNo(), df.format(item.getItemTotal()),
                df.format(item.getAdvLevy() + item.getFees() + item.getVat() + item.getTcs()),
                df.format(item.getGrandTotal())
            });
        }
    }

    public void setTotal() {
        MasterListSum sum = new MasterListSum();
        sum.sum(rows);
        // The count is the number of rows, one per voucher, while the amounts come from
        // MasterListSum.
        setTotal("TOTAL_INVOICE", rows.size());
        setTotal("ITEM_TOTAL", sum.getItemTotal());
        setTotal("TOTAL_TAX_AMOUNT", sum.getTotalTax());
        setTotal("TOTAl_AMOUNT", sum.getGrandTotal());
    }
}
