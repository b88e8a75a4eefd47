package unnamed;

/**
 * Stand-in for a Compose foundation gesture detector: it waits for pointer events and calls its
 * callbacks. No events come here, so it returns at once; a click reaches a node through its
 * clickable element instead.
 */
public final class GestureDetection {
    private GestureDetection() {
    }

    public static Object detect(GestureReceiver receiver, GestureCallback first, GestureCallback second) {
        return Unit.INSTANCE;
    }
}
