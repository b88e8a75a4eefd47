package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Small helpers that several call sites share (R8 outlined them): string building, hash mixing,
 * and a string resource read in a group of its own.
 */
public final class Bits {
    private Bits() {
    }

    public static String buildName(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }

    public static String formatPair(String first, String second, int firstValue, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int mixHash(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    /** The string of the id, read inside a replace group of the given key. */
    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        ((Composer) composer).startReplaceGroup(key);
        String text = ComposeSupport.stringResource(id, composer);
        ((Composer) composer).end(isNode);
        return text;
    }

    public static String groupString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return groupedString(composer, key, id, sameComposer, isNode);
    }

    public static void setCompositeKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        ComposeSupport.setNode(setter, composer, hash);
    }
}
