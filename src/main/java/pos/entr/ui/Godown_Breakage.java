package pos.entr.ui;

/**
 * A godown-breakage voucher: its header and its item lines, by voucher id.
 */
public class Godown_Breakage extends Transit_Lost {

    public Godown_Breakage(long id) {
        super("GODOWN BREAKAGE", id);
    }
}
