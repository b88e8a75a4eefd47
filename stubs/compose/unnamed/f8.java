package unnamed;

/**
 * Stand-in for library actions under R8's name f8, picked by kind, with their state (e).
 */
public final class f8 {
    public final byte kind;
    public Object e;

    public f8(byte kind) {
        this.kind = kind;
    }
}
