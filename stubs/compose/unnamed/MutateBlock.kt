package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Stand-in for Compose foundation's MutatorMutex.mutate block: it runs the given block on the
 * scope. No two mutations run at once here, so the mutex and the priority are only kept.
 */
class MutateBlock(
    @JvmField val priority: Priority,
    @JvmField val mutex: Any?,
    @JvmField val block: suspend (Any?) -> Unit,
    @JvmField val scope: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = block(scope)
}
