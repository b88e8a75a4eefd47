package unnamed;

/**
 * Stand-in for Compose runtime's SnapshotStateObserver as a read is recorded: its lock and the
 * current recorder.
 */
public final class ObservableSet {
    public final Object lock = new Object();
    public final ScopeRecorder recorder = new ScopeRecorder();
}
