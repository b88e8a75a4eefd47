package unnamed;

/**
 * Stand-in for Compose foundation's TextDragObserver of a selection: the pointer goes down (start),
 * a drag begins, moves by a delta (update), ends, stops, or is cancelled.
 */
public interface Notifier {
    void onSeekStart(long point, ErrorReporter reporter);

    void onSeekBegin();

    void onSeekProgress(long delta);

    void onSeekEnd();

    void onSeekStop();

    void onCancel();

    default void update(long delta) {
        onSeekProgress(delta);
    }
}
