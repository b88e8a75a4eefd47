package unnamed;

/**
 * Stand-in for Compose runtime's ParcelableSnapshotMutableState, the state that mutableStateOf
 * makes on Android, as the first commit names it.
 */
public final class BooleanState extends SnapshotMutableState {
    public BooleanState(Object value) {
        super(value);
    }

    public BooleanState(Object value, Object policy) {
        super(value, policy);
    }
}
