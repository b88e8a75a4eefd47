package unnamed;

/**
 * Stand-in for Compose runtime's snapshot record lookup (readable): with no snapshots taken, a
 * state object's first record is the one every reader sees.
 */
public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static Object readable(Object record, Object state) {
        return record;
    }
}
