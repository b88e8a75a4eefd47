package unnamed;

/**
 * A pointer's move as a drag sees it: its position before and after (x float bits in the high 32
 * bits, y in the low 32 bits) and when it happened.
 */
public final class PointerInputChange {
    public final long position;
    public final long previousPosition;
    public final long uptimeMillis;
    /** As a clickable reads it: its time (uptimeMillis), whether its pointer is down, whether a node claimed it and whether a handler used it up. */
    public final long timestamp;
    public boolean pressed;
    public boolean isHandled;
    public boolean consumed;

    public PointerInputChange(long position, long previousPosition, long uptimeMillis) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.uptimeMillis = uptimeMillis;
        this.timestamp = uptimeMillis;
    }

    /** This position moved on by the change's own movement, at the change's time. */
    public PointerInputChange movedBy(PointerInputChange change) {
        float x = Float.intBitsToFloat((int) (position >> 32))
                + Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) position)
                + Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        long moved = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new PointerInputChange(moved, position, change.uptimeMillis);
    }
}
