package unnamed;

/**
 * The data class hash step for a boolean under the name some files call it by (Hashing's).
 */
public final class HashMix {
    public static int withBoolean(int hash, int factor, boolean value) {
        return Hashing.mixBoolean(hash, factor, value);
    }
}
