package unnamed;

/**
 * Dp's equality and text under the names some files call them by.
 */
public final class DpValue {
    public static boolean same(float first, float second) {
        return Dp.equalTo(first, second);
    }

    public static String toDpString(float value) {
        return Dp.toDpString(value);
    }
}
