package unnamed;

/**
 * Stand-in for the window size Compose's window size class is worked out from: its size in pixels
 * and in dp, each packed into a long.
 */
public final class MeasuredWindowSize {
    public final long size;
    public final long dpSize;

    public MeasuredWindowSize(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}
