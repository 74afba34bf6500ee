/*
 * Shows one party's transit-loss vouchers for a period and lets the user open a selected voucher
 * in the Transit_Lost entry window. loadData queries by the ledger id and period held in the base
 * class on a background worker, delayed 800 ms until the first successful load. Then it replaces
 * the list, table and total on the event thread.
 */
package px.beverage.pos.lost.ui;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import pos.entr.ui.Transit_Lost;
import pos.model.InvVoucherMaster;

import px.beverage.pos.reports.party.Partywise;
import px.beverage.posdb.tl.L_MasterLoader;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class L_Partywise extends Partywise {

    /**
     * The ledger id and period are kept by the base class, and loadData reads them back through
     * getLedgerId() and getPeriod().
     */
    public L_Partywise(long ledgerId, long[] period) {
        super(ledgerId, period);
    }

    @Override
    public void setTitle() {
        setPartyDetails("TRANSIT LOSS");
    }

    @Override
    public void loadData() {
        // The SwingWorker is run once by a single-thread scheduled executor after delay ms. The
        // query runs on that thread and done() is posted to the event thread.
        SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>> task;
        task = new SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                return new L_MasterLoader().getByParty(getLedgerId(), getPeriod());
            }

            @Override
            protected void done() {
                try {
                    ArrayList<InvVoucherMaster> list = get();
                    setList(list);
                    setTableItem();
                    // The total is set only after the list and table rows have been replaced.
                    setTotal();
                    
                    // Only a successful load clears the delay, so later reloads start at once
                    // while a failed one still waits 800 ms.
                    delay = 0;
                } catch (InterruptedException | ExecutionException ex) {
                    // When get() throws, setList is never reached and the table keeps its earlier
                    // rows.
                    System.out.println("Error: " + ex.toString());
                    JOptionPane.showMessageDialog(L_Partywise.this, "Error: " + ex.getMessage());
                }
            }
        };

        ScheduledExecutorService exe = Executors.newSingleThreadScheduledExecutor();
        exe.schedule(task, delay, TimeUnit.MILLISECONDS);
        exe.shutdown();

    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        // Enter reads the selected voucher's id through getSelectedId and opens it with
        // WindowOpener.OpenDown.
        tKey.setENTER(() -> {
            long id = getSelectedId();
            new WindowOpener(this).OpenDown(new Transit_Lost(id));
        });
    }

    @Override
    public void printReport() {
        print("TRANSIT LOSS", "pos_lost_partywise", "pos_lost_partywise.jasper");
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    /**
     * Milliseconds before the next query starts, set to 0 after the first success.
     */
    long delay = 800;

}
