package unnamed;

/**
 * Stand-in for Compose UI's test of an indirect touch event: whether all its pointers just went down.
 */
public final class TouchDetector {
    private TouchDetector() {
    }

    public static boolean isDownEvent(PointerEventData event, boolean requireUnconsumed) {
        for (Object change : event.changes) {
            if (requireUnconsumed && ((Scope) change).isConsumed()) return false;
        }
        return !event.changes.isEmpty();
    }
}
