package app.db.query;

import app.db.schema.Column;

/**
 * One ID of a listing query.
 */
public class IdList {

    private long id;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }
}
