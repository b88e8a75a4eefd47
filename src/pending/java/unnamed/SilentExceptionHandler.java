package unnamed;

/**
 * Swallows every exception passed in, so nothing is logged or rethrown.
 */
public final class SilentExceptionHandler extends ElementBase implements ExceptionHandling {
   @Override
   public final void handleException(Context3 context, Throwable exception) {
      // Exceptions are deliberately ignored.
   }

   public SilentExceptionHandler(CoroutineKey key) {
      super(key);
   }
}
