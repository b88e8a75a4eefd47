package unnamed;

/**
 * Callbacks of one index, picked by kind; kind 17 is the main screen's selection callback, which
 * the screen hands to its tab host and which keeps nothing.
 */
public final class IndexedCallback implements Action {
    public final byte kind;

    public IndexedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return Unit.INSTANCE;
    }
}
