package unnamed;

/**
 * Outcome of a cloud image sync: the image was downloaded and its entry stored.
 */
public final class Synced {
    public static final Synced INSTANCE = new Synced();

    private Synced() {
    }
}
