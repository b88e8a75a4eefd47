package unnamed;

/**
 * Compose runtime's mutable state: a ReadableState whose value is replaced through setValue.
 */
public interface MutableStateHolder extends ReadableState, DerivedInterface {
    void setValue(Object value);
}
