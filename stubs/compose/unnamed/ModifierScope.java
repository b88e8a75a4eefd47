package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertyReceiver: the accessibility properties a semantics block
 * sets (set). Nothing reads them here.
 */
public interface ModifierScope {
    void set(Object key, Object value);

    default void setProperty(Object key, Object value) {
        set(key, value);
    }
}
