package unnamed;

/**
 * Stand-in for Compose foundation's rememberPagerState's initial value (R8's merged lambda, kind
 * 1): a pager state at the initial page (e) whose page count the producer (f) gives.
 */
public final class hm1 implements Producer {
    public final byte kind;
    public int e;
    public Producer f;

    public hm1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ListItem(e, 0.0f, f);
    }
}
