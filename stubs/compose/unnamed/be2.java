package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose runtime's snapshot globals under R8's name be2: the lock (c, Snapshots.lock)
 * and the global write observers (i), which no one registers here.
 */
public final class be2 {
    public static final Object c = Snapshots.lock;
    public static final List i = new ArrayList();
}
