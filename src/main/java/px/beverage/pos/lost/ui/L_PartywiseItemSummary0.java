/*
 * Lets the user pick a ledger and then opens that party's lost-item summary. defaultLoad fetches
 * the ledgers of group 25 on a background worker, search queries by keyword on the calling thread,
 * and choosing a ledger opens L_PartywiseItemSummary for its id.
 */
package px.beverage.pos.lost.ui;

import accounts.db.ledger.loader.LedgerList2;
import accounts.models.Ledgers;
import accounts.v2.account.ledger.ui.LedgerSelector;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import uiAction.win.WindowOpener;

public class L_PartywiseItemSummary0 extends LedgerSelector {

    public void defaultLoad() {
        SwingWorker<ArrayList<Ledgers>, ArrayList<Ledgers>> task;
        task = new SwingWorker<ArrayList<Ledgers>, ArrayList<Ledgers>>() {
            @Override
            protected ArrayList<Ledgers> doInBackground() throws Exception {
                return new LedgerList2().getByGroup(25L);
            }

            @Override
            protected void done() {
                try {
                    ArrayList<Ledgers> list = get();
                    setList(list);
                    setTableItem();
                } catch (InterruptedException | ExecutionException ex) {
                    // A failure is only logged, and the list and table stay as they were.
                    Logger.getLogger(L_PartywiseItemSummary.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        };
        // execute() starts the worker at once, with no delay as in the report windows.
        task.execute();
    }

    public void search(String keyword) {
        // This query runs synchronously, so the calling thread waits for it.
        ArrayList<Ledgers> list = new LedgerList2().search(keyword);
        setList(list);
        setTableItem();
    }

    public void onLedgerSelect(Ledgers ledger) {
        new WindowOpener(this).OpenDown(new L_PartywiseItemSummary(ledger.getId()));
    }

}
