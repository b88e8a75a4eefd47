package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * AndroidX lifecycle's states under the name some files of the first commit give them.
 */
public final class LifecycleStage {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleStage() {
    }
}
