package unnamed;

/** Stand-in for Compose animation's Float.VectorConverter: a float is its own one-dimensional vector here. */
public interface ValueConverters {
    ValueConverterPair FLOAT = new ValueConverterPair(value -> value, vector -> vector);
}
