package unnamed;

/**
 * Outcome of a cloud image sync: the store is not loaded or no module service is bound.
 */
public final class Unsupported {
    public static final Unsupported INSTANCE = new Unsupported();

    private Unsupported() {
    }
}
