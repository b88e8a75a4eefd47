package unnamed;

/**
 * Stand-in for Compose foundation's ScrollingLogic as a fling drives it: a delta along the axis is
 * packed into an offset (x in the high half) and back, and a scroll of an offset at the anchor
 * consumes it whole. Nothing scrolls here.
 */
public final class FlingState {
    public Object anchor;

    public float normalize(float delta) {
        return delta;
    }

    public long encode(float delta) {
        return (long) Float.floatToRawIntBits(delta) << 32;
    }

    public float decode(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public long valueAt(Object anchor, long offset, int source) {
        return offset;
    }
}
