package unnamed;

/**
 * Stand-in for Compose runtime's SaveableStateRegistry: whether a value can be saved.
 */
public interface SaveableRegistry {
    boolean canBeSaved(Object value);
}
