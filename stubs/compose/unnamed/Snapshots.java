package unnamed;

import java.util.Set;

/**
 * Stand-in for Compose runtime's global snapshot as the apply loop reads it: the stand-in takes no
 * snapshots (a state write schedules its pass itself), so the global snapshot never holds modified
 * states and advancing it has nothing to apply.
 */
public final class Snapshots {
    public static final Object lock = new Object();
    public static final Snapshots global = new Snapshots();

    public Set<Object> modified;

    private Snapshots() {
    }

    public static void advanceGlobal() {
    }
}
