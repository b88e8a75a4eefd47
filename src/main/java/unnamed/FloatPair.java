package unnamed;

/**
 * Two floats kept together; box unpacks them from a long (first in the high 32 bits).
 */
public final class FloatPair {
    public float first;
    public float second;

    public static FloatPair box(long packed) {
        FloatPair pair = new FloatPair();
        pair.first = Float.intBitsToFloat((int) (packed >> 32));
        pair.second = Float.intBitsToFloat((int) packed);
        return pair;
    }
}
