package unnamed;

/**
 * Stand-in for the slide of Compose animation's slideInHorizontally (kind 1) and
 * slideOutHorizontally (kind 3): for a packed size, the packed offset whose x the offset lambda
 * gives from the width, and whose y is 0.
 */
public final class SlideOffset implements Action {
    public final Action offset;
    public final byte kind;

    public SlideOffset(Action offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        int width = (int) (((Number) size).longValue() >> 32);
        return ((Number) offset.invoke(width)).longValue() << 32;
    }
}
