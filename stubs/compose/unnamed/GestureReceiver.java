package unnamed;

/**
 * Stand-in for Compose UI's PointerInputScope: where a gesture detector waits for pointer events.
 * No events come here.
 */
public interface GestureReceiver {
}
