package unnamed;

/**
 * Stand-in for Compose geometry's RoundRect: a rectangle with rounded corners. cornerRadius packs
 * the top-left corner's x radius in the high 32 bits and its y radius in the low.
 */
public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long cornerRadius;

    public RoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }
}
