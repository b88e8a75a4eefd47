package unnamed;

/**
 * Stand-in for Compose UI's indirect touch input change: where and when it happened and whether a
 * handler has used it up. No such change comes here.
 */
public final class Scope {
    public long position;
    public long timestamp;
    public boolean pressed;
    public boolean previousPressed;
    boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
