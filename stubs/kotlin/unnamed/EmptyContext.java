package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kotlin's empty coroutine context, under the names the first commit reads it by.
 */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext instance = INSTANCE;

    private EmptyContext() {
    }
}
