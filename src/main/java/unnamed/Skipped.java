package unnamed;

/**
 * Outcome of a cloud image sync: nothing was tried, for a blank address or when no URL is found.
 */
public final class Skipped {
    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }
}
