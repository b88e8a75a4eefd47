package unnamed;

/**
 * Small helpers that several call sites share (R8 merged them): a boxed double, and the marker of a
 * lazy value not computed yet.
 */
public final class EmptyMarker2 {
    /** What a lazy value holds until its initializer has run (Kotlin's UNINITIALIZED_VALUE). */
    public static final Object UNINITIALIZED = new NamedMarker("UNINITIALIZED_VALUE");

    private EmptyMarker2() {
    }

    public static Double box(double value) {
        return value;
    }
}
