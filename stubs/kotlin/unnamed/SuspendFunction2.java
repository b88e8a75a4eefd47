package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's suspend function type of one argument: invoked with the argument and the continuation.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
