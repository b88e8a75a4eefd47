package unnamed;

/**
 * Compose runtime's mutable state: a ReadableState whose value is replaced through setValue.
 */
public interface MutableStateHolder extends ReadableState {
    void setValue(Object value);
}
