/*
 * A Partywise report for one ledger. loadData selects the ledger's vouchers between the period's
 * two bounds, both inclusive, sorted by date and then SL_NO. It hands them to the inherited list
 * and then rebuilds the table and total.
 */
package accounts.v2.account.ledger.ui;

import app.db.query.DbObject;
import app.utils.xtra.Duration;

import pos.entr.ui.Transit_Lost;
import pos.model.InvVoucherMaster;

import px.beverage.pos.reports.party.Partywise;
import px.beverage.posdb.q.Q_VchMaster;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * The vouchers of a ledger by date, with their amounts, over the period of Duration (or this
 * month). ENTER opens the selected voucher.
 */
public class Ledger_Statement extends Partywise implements Q_VchMaster {

    public Ledger_Statement(long ledgerId) {
        super(ledgerId, Duration.getAppDuration());
    }

    @Override
    public void setTitle() {
        setPartyDetails("LEDGER STATEMENT");
    }

    @Override
    public void loadData() {
        // period[0] is the lower bound and period[1] the upper, matched with >= and <= on
        // LONGDATE.
        long[] period = getPeriod();
        DbObject<InvVoucherMaster> db = new DbObject<>(InvVoucherMaster.class);
        db.setQuery(SELECT_ALL + " WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY LONGDATE ASC, SL_NO ASC");
        db.bindParam(getLedgerId());
        db.bindParam(period[0]);
        db.bindParam(period[1]);
        setList(db.getAll());
        setTableItem();
        setTotal();
    }

    @Override
    public void setTblActions() {
        // ENTER opens the selected voucher's id in a Transit_Lost window below this one.
        new TableKeysAction(getTable()).setENTER(() -> new WindowOpener(this).OpenDown(new Transit_Lost("VOUCHER", getSelectedId())));
    }

    @Override
    public void printReport() {
        print("LEDGER STATEMENT", "pos_lost_partywise", "pos_lost_partywise.jasper");
    }
}
