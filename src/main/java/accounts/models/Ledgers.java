/*
 * A LEDGER_MASTER row as Result fills it: the ID, LEDGER_NAME and GROUP_ID columns reach the
 * annotated setters by name.
 */
package accounts.models;

import app.db.schema.Column;

/**
 * A ledger (LEDGER_MASTER): a party or an account.
 */
public class Ledgers {

    private long id;
    /**
     * Starts empty, not null, so a NULL LEDGER_NAME, which Result skips, still reads as an empty
     * name.
     */
    private String ledgerName = "";
    private long groupId;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
