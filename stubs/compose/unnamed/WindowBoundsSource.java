package unnamed;

/**
 * Stand-in for AndroidX window's WindowMetricsCalculator object, whose instance is only checked.
 */
public final class WindowBoundsSource {
    public static final WindowBoundsSource INSTANCE = new WindowBoundsSource();

    private WindowBoundsSource() {
    }
}
