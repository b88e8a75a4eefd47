package unnamed;

/**
 * Stand-in for AndroidX concurrent's future listener; TOMBSTONE marks the list as run.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
