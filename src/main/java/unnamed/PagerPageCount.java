package unnamed;

import java.util.List;

/**
 * The main screen's pager's page count (kind 1): one page a tab (e).
 */
public final class PagerPageCount implements Producer {
    public final byte kind;
    public List e;

    public PagerPageCount(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return e.size();
    }
}
