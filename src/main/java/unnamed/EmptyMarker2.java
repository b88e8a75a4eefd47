package unnamed;

/**
 * Small helpers that several call sites share (R8 merged them): a boxed double, the marker of a
 * lazy value not computed yet, and a palette's chroma as a number.
 */
public final class EmptyMarker2 {
    /** What a lazy value holds until its initializer has run (Kotlin's UNINITIALIZED_VALUE). */
    public static final Object UNINITIALIZED = new NamedMarker("UNINITIALIZED_VALUE");

    private EmptyMarker2() {
    }

    /** Tells the engine that a named piece of state is ready. */
    public static Object notifyReady(android.content.Context context, String command) {
        return dev.ixderen.hook.SonyEngineHost.handle(context, command);
    }

    public static Double box(double value) {
        return value;
    }

    /** A palette's chroma kept within min and max, as the colour functions take it. */
    public static double clampDouble(RootResult palette, double min, double max) {
        return Math.max(min, Math.min(max, toDouble(palette)));
    }

    public static double toDouble(RootResult palette) {
        return ((rr2) palette).chroma;
    }
}
