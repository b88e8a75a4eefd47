package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The coroutines runtime's withContext under another name. */
object Coroutines {
    suspend fun <T> switchTo(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
