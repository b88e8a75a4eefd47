package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * AndroidX lifecycle's events under the name some files of the first commit give them.
 */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    private LifecycleEvent() {
    }
}
