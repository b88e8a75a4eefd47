package unnamed;

/**
 * Stand-in for Compose UI's IntRect: a rectangle of whole-pixel edges.
 */
public final class PixelRect {
    public static final PixelRect ZERO = new PixelRect(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelRect that && left == that.left && top == that.top && right == that.right
                && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
