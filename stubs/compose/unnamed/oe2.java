package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Compose runtime's SnapshotStateObserver under the name R8 gave it: the changes not yet handled (b),
 * whether there are any to hand on (b()), and the executor they are handed to (a).
 */
public class oe2 {
    public Action a;
    public final AtomicReference b = new AtomicReference();

    public boolean b() {
        return b.get() != null;
    }
}
