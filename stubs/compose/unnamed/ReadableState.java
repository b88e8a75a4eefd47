package unnamed;

/**
 * Compose runtime's read-only state: a value read through getValue.
 */
public interface ReadableState {
    Object getValue();
}
