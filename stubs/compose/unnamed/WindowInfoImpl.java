package unnamed;

/**
 * Stand-in for Compose UI's WindowInfoImpl: the size of the window the composition is shown in, in
 * pixels (width in the high 32 bits, height in the low), and in dp at the given density (size).
 */
public final class WindowInfoImpl implements WindowInfo, WindowInfoSource, WindowSizeAlt, Dimens {
    private final long containerSize;
    private final float density;

    public WindowInfoImpl(long containerSize, float density) {
        this.containerSize = containerSize;
        this.density = density;
    }

    public long getContainerSize() {
        return containerSize;
    }

    public long containerSize() {
        return containerSize;
    }

    /** The size in dp: width float bits in the high 32 bits, height in the low. */
    @Override
    public long size() {
        float width = (int) (containerSize >> 32) / density;
        float height = (int) containerSize / density;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
