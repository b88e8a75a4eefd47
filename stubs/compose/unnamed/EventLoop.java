package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a library loop that a suspending block runs in its scope with a handler; no job's code creates one. */
public interface EventLoop {
    Object run(CoroutineScope scope, Object handler);
}
