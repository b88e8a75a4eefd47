package unnamed;

/**
 * Stand-in for Compose's IntOffset boxed: the packed x (high) and y (low).
 */
public final class CoordinateBounds {
    public final long packed;

    private CoordinateBounds(long packed) {
        this.packed = packed;
    }

    public static CoordinateBounds of(long packed) {
        return new CoordinateBounds(packed);
    }
}
