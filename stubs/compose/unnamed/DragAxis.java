package unnamed;

/**
 * The axis a drag scrolls along: its orientation picks x or y of a position, and a reversed
 * direction turns the position round.
 */
public final class DragAxis {
    public final boolean vertical;
    public final boolean reverseDirection;

    public DragAxis(boolean vertical, boolean reverseDirection) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public long reverseIfNeeded(long position) {
        if (!reverseDirection) {
            return position;
        }
        float x = -Float.intBitsToFloat((int) (position >> 32));
        float y = -Float.intBitsToFloat((int) position);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public float toFloat(long position) {
        return Float.intBitsToFloat(vertical ? (int) position : (int) (position >> 32));
    }
}
