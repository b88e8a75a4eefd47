package unnamed;

/**
 * Stand-in for Compose foundation's ScrollingLogic as a fling drives it: a delta along the axis is
 * packed into an offset (x in the high half) and back, and a scroll of an offset at the anchor
 * consumes it whole. Nothing scrolls here.
 */
public final class FlingState {
    /** The fling's mode and bounds as its offset is computed (computeOffset: the offset as given). */
    public Object mode;
    public Object bounds;

    public long computeOffset(Object mode, long offset, Object bounds) {
        return offset;
    }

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
