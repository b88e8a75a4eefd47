/*
 * Coroutine element that exposes a float and is keyed by default under PolicyKind.FLOAT_KEY.
 */
package unnamed;

public interface FloatKeyed extends CoroutineElement {
   @Override
   default CoroutineKey getKey() {
      return PolicyKind.FLOAT_KEY;
   }

   float readFloat();
}
