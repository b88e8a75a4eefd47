/*
 * Exposes one shared ObjectArraySet, built with argument 0, as a default.
 */
package unnamed;

public abstract class DefaultKeys {
    public static final ObjectArraySet defaultKey = new ObjectArraySet(0);
}
