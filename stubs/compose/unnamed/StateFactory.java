package unnamed;

/**
 * Stand-in for Compose runtime's state factories (mutableStateOf with structural equality), under
 * the names the first commit calls them by.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState create(Object value) {
        return mutableStateOf(value);
    }

    public static SnapshotMutableState createState(Object value) {
        return mutableStateOf(value);
    }
}
