/*
 * Wraps a voucher list and, once calculate() has run, reports its row count, its number of
 * distinct parties and MasterListSum's formatted totals.
 */
package pos.reports.common.util;

import java.util.ArrayList;

import pos.db.vchMaster.MasterListSum;
import pos.model.InvVoucherMaster;

/**
 * The totals of a date-wise voucher list: vouchers, parties and the amounts of MasterListSum.
 */
public class Datewise__MasterTotal {

    ArrayList<InvVoucherMaster> list;
    MasterListSum sum = new MasterListSum();
    long totalLedger;

    public Datewise__MasterTotal(ArrayList<InvVoucherMaster> list) {
        this.list = list;
    }

    /**
     * Must run before the totals are read, or they show "0.00" and a party count of 0; ledger ids
     * 4, 4 and 9, for example, count as 2 parties.
     */
    public void calculate() {
        sum.sum(list);
        totalLedger = list.stream().mapToLong(InvVoucherMaster::getLedgerId).distinct().count();
    }

    public int getTotalRow() {
        return list.size();
    }

    public long getTotalLedger() {
        return totalLedger;
    }

    public String getItemTotal() {
        return sum.getItemTotal();
    }

    public String getTaxTotal() {
        return sum.getTotalTax();
    }

    public String getGrandTotal() {
        return sum.getGrandTotal();
    }
}
