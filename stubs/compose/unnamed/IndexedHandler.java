package unnamed;

/** Stand-in for one of R8's merged library lambdas, chosen by its kind; nothing calls it. */
public final class IndexedHandler {
    public final byte kind;

    public IndexedHandler(byte kind) {
        this.kind = kind;
    }
}
