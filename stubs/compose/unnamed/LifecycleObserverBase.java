package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * AndroidX lifecycle's LifecycleEventObserver under the name some files of the first commit give it.
 */
public interface LifecycleObserverBase extends LifecycleEventObserver {
}
