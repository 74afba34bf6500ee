package px.beverage.pos.lost.ui;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import pos.model.InvVoucherMaster;

import px.beverage.pos.reports.party.PartySummary;
import px.beverage.posdb.tl.L_MasterLoader;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class L_PartySummary extends PartySummary {

    @Override
    public void setTitle() {
        setHeadLine("PARTY SUMMARY | TRANSIT LOSS");
    }

    @Override
    public void loadData() {
        // The worker is scheduled rather than executed: the single-thread executor calls its run()
        // after the delay, and shutdown() still lets that pending run finish before the thread
        // ends.
        SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>> task;
        task = new SwingWorker<ArrayList<InvVoucherMaster>, ArrayList<InvVoucherMaster>>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                return new L_MasterLoader().getPartySummary(getPeriod());
            }

            @Override
            protected void done() {
                try {
                    // get() rethrows a background failure as ExecutionException. That is printed
                    // and shown in a message, and the table keeps its previous rows.
                    ArrayList<InvVoucherMaster> list = get();
                    setList(list);
                    setTableItem();
                    loadSum();

                    // The delay is cleared only after a successful load, so a failed first load
                    // keeps the 800 ms wait on the next call.
                    delay = 0;
                } catch (InterruptedException | ExecutionException ex) {
                    System.out.println("Error: " + ex.toString());
                    JOptionPane.showMessageDialog(L_PartySummary.this, "Error: " + ex.getMessage());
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
        // Both actions take the selected party's id from the base class. Only the ledger view also
        // receives this report's period.
        tKey.setENTER(() -> {
            long party = getPartyId();
            new WindowOpener(this).OpenDown(new L_Partywise(party, getPeriod()));
        });
        tKey.setI(() -> {
            long party = getPartyId();
            new WindowOpener(this).OpenDown(new L_PartywiseItemSummary(party));
        });
    }

    @Override
    public void printReport() {
        print("TRANSIT LOSS SUMMARY", "pos_party_summary", "pos_party_summary.jasper");
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    /**
     * Milliseconds the next loadData waits before querying. It starts at 800 and drops to 0 after
     * the first success.
     */
    long delay = 800;
}
