/*
 * Coroutine exception handler that drops every exception it receives. The caller supplies its
 * context key at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      // Exceptions are deliberately ignored.
   }

   public SilentExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }
}
