package unnamed;

/**
 * Stand-in for Compose runtime's State of a float as some files of the first commit name it: the
 * float read through readFloat.
 */
public interface FloatSource extends ValueSource {
    float readFloat();

    default Object get() {
        return currentValue();
    }
}
