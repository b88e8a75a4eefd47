package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the coroutine scope that Compose runtime's rememberCoroutineScope gives, as some
 * files of the first commit declare it; RememberedCoroutineScope implements it.
 */
public interface ScopeRef extends CoroutineScope {
}
