package unnamed;

/**
 * Stand-in for Compose runtime's SnapshotMutationPolicy: tells whether a state's new value counts
 * as unchanged.
 */
public interface SnapshotMutationPolicy {
    boolean equivalent(Object a, Object b);
}
