package unnamed;

/**
 * Stand-in for the coroutine scope a pointer filter remembers with its composition; nothing is
 * launched in it here.
 */
public final class SnapshotState {
}
