package unnamed;

/**
 * resolve takes a continuation along with the value. convert takes the value alone.
 */
public interface ValueConverter2 {
   Object resolve(kotlin.coroutines.Continuation context, Object value);

   Object convert(Object value);
}
