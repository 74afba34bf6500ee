/*
 * Lists every item on one party's "TRANSIT LOST" vouchers between the two ends of a period. The
 * work is loaded on a background worker after a delay that only the first successful load pays.
 * doInBackground writes the list field directly, and done() shows it only once get() reports no
 * failure.
 */
package px.beverage.pos.lost.ui;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import pos.db.inv_voucher.Inv_Voucher_Items_Loader;

import px.beverage.models.pos.InvVoucher;
import px.beverage.pos.reports.item.ItemToParty_Detail;

public class L_PartywiseItemDetail extends ItemToParty_Detail {

    public L_PartywiseItemDetail(long ledgerId, long[] period) {
        super(ledgerId, period);
    }

    @Override
    public void setHeadLine() {
        setHeadLine("LOST ITEMS | BY PARTY");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> task;
        task = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long lId = getLedgerId();
                long[] period = getPeriod();
                // period needs at least two entries: index 0 is passed as the start and index 1 as
                // the end of the range. The voucher type string picks the vouchers to read.
                list = new Inv_Voucher_Items_Loader().byPartyAllItems("TRANSIT LOST", lId, period[0], period[1]);
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (InterruptedException | ExecutionException ex) {
                    JOptionPane.showMessageDialog(L_PartywiseItemDetail.this, "Error: " + ex.getMessage());
                    // Returning here leaves the table, list shown and delay as they were.
                    return;
                }
                // The list comes from the field written in doInBackground; get() only reports a failure.
                setList(list);
                setTableItem();

                delay = 0;
            }
        };

        ScheduledExecutorService exe = Executors.newSingleThreadScheduledExecutor();
        exe.schedule(task, delay, TimeUnit.MILLISECONDS);
        exe.shutdown();

    }

    @Override
    public void printReport() {
    }

    /**
     * Written on the worker thread and read in done() on the event thread after get() has
     * returned, which orders the write before the read.
     */
    ArrayList<InvVoucher> list = new ArrayList<>();
    long delay = 800;
}
