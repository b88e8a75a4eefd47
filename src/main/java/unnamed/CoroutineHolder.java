package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A node that launches its work in its own coroutine scope.
 */
public interface CoroutineHolder {
    CoroutineScope getScope();
}
