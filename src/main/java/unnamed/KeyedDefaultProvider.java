/*
 * Supplies a key action; unless overridden, the fallback key is ValueTransform.returnNull.
 */
package unnamed;

public interface KeyedDefaultProvider {
    Action getKey();

    default Action getFallbackKey() {
        return ValueTransform.returnNull;
    }
}
