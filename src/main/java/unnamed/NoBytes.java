package unnamed;

/**
 * Outcome of a cloud image sync: the download was empty or gave no entry.
 */
public final class NoBytes {
    public static final NoBytes INSTANCE = new NoBytes();

    private NoBytes() {
    }
}
