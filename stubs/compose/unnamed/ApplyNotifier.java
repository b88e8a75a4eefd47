package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Compose UI's global snapshot manager flag: whether an apply is already pending.
 */
public final class ApplyNotifier {
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private ApplyNotifier() {
    }
}
