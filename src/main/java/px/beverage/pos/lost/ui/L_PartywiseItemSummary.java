/*
 * Summarises the items a party lost in transit over the base class's period and opens an
 * item-level detail from detailView. It is built with only a ledger id, and the period is read
 * back through getPeriod(). loadData uses the same delayed background worker as the other reports:
 * the first query waits 800 ms and the wait drops to 0 after a success.
 */
package px.beverage.pos.lost.ui;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import px.beverage.models.pos.InvVoucher;
import px.beverage.pos.reports.item.ItemToPartySummary;
import px.beverage.posdb.tl.TL_ItemsList;

import uiAction.win.WindowOpener;

public class L_PartywiseItemSummary extends ItemToPartySummary {

    public L_PartywiseItemSummary(long ledgerId) {
        super(ledgerId);
    }

    @Override
    public void setHeader() {
        setHeadLine("LOST ITEM SUMMARY | BY PARTY");
    }

    @Override
    public void loadData() {
        // The worker runs once on a single-thread scheduled executor after delay ms. shutdown()
        // lets that scheduled run still happen.
        SwingWorker<ArrayList<InvVoucher>, ArrayList<InvVoucher>> task;
        task = new SwingWorker<ArrayList<InvVoucher>, ArrayList<InvVoucher>>() {
            @Override
            protected ArrayList<InvVoucher> doInBackground() throws Exception {
                return new TL_ItemsList().getLostSummary(getLedgerId(), getPeriod());
            }

            @Override
            protected void done() {
                // A failed query is printed and shown in a message, leaving the table and total
                // unchanged.
                try {
                    ArrayList<InvVoucher> list = get();
                    setList(list);
                    // Table rows are set before the total, both from the list just stored.
                    setTableItems();
                    setTotal();
                    
                    // The wait is cleared only on success, so an error keeps the 800 ms delay for
                    // the next reload.
                    delay = 0;
                } catch (InterruptedException | ExecutionException ex) {
                    System.out.println("Error: " + ex.toString());
                    JOptionPane.showMessageDialog(L_PartywiseItemSummary.this, "Error: " + ex.getMessage());
                }
            }
        };

        ScheduledExecutorService exe = Executors.newSingleThreadScheduledExecutor();
        exe.schedule(task, delay, TimeUnit.MILLISECONDS);
        exe.shutdown();

    }

    @Override
    public void detailView() {
        // Passes this report's ledger id and period so the detail covers the same party and range.
        new WindowOpener(this).OpenDown(new L_PartywiseItemDetail(getLedgerId(), getPeriod()));
    }

    @Override
    public void printReport() {
        print("LOST ITEM SUMMARY", "pos_item_party_summary", "pos_item_party_summary.jasper");
    }
    
    /**
     * Milliseconds before the next query, starting at 800.
     */
    long delay = 800;

}
