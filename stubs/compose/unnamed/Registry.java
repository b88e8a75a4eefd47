package unnamed;

/**
 * Stand-in for a library registry: what is registered under each key.
 */
public final class Registry {
    public final java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();

    public void register(Object key, Object value) {
        entries.put(key, value);
    }
}
