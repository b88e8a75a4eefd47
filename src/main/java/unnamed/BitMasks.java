/*
 * Holds a singleton INSTANCE and, when the class loads, passes the eight single-bit values 1
 * through 128 to NodeUtils.setOf.
 */
package unnamed;

public final class BitMasks {
    public static final BitMasks INSTANCE = new BitMasks();

    static {
        NodeUtils.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
