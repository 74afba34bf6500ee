package accounts.db.ledger.loader;

import accounts.models.Ledgers;

import app.db.query.DbObject;

import java.util.ArrayList;

/**
 * Lists of ledgers, by name.
 */
public class LedgerList2 {

    public ArrayList<Ledgers> getByGroup(long groupId) {
        DbObject<Ledgers> db = new DbObject<>(Ledgers.class);
        db.setQuery("SELECT * FROM LEDGER_MASTER WHERE GROUP_ID = ? ORDER BY LEDGER_NAME ASC");
        db.bindParam(groupId);
        return db.getAll();
    }

    /** The ledger of the id, or null. */
    public Ledgers getById(long id) {
        DbObject<Ledgers> db = new DbObject<>(Ledgers.class);
        db.setQuery("SELECT * FROM LEDGER_MASTER WHERE ID = ?");
        db.bindParam(id);
        return db.get();
    }

    /** Ledgers whose name holds the keyword, in any case. */
    public ArrayList<Ledgers> search(String keyword) {
        DbObject<Ledgers> db = new DbObject<>(Ledgers.class);
        db.setQuery("SELECT * FROM LEDGER_MASTER WHERE UPPER(LEDGER_NAME) LIKE ? ORDER BY LEDGER_NAME ASC");
        db.bindParam("%" + keyword.toUpperCase() + "%");
        return db.getAll();
    }
}
