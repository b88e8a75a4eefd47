package unnamed;

/**
 * Stand-in for Compose runtime's SaveableStateHolder: it composes content under a key, so that the
 * content's saved state follows the key.
 */
public interface KeyedContainer {
    void keyed(Object key, Object content, Object composer, int changed);
}
