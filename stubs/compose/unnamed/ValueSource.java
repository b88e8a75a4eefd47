package unnamed;

/**
 * Stand-in for Compose runtime's State as some files of the first commit name it: a value read
 * through currentValue.
 */
public interface ValueSource {
    Object currentValue();
}
