package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Small helpers that several call sites share (R8 outlined them): string building and hash mixing
 * (each hands on to Hashing), and a string resource read in a group of its own.
 */
public final class Bits {
    private Bits() {
    }

    public static String buildName(String prefix, String middle, int first, int second) {
        return Hashing.buildName(prefix, middle, first, second);
    }

    public static String formatPair(String first, String second, int firstValue, int secondValue) {
        return Hashing.buildName(first, second, firstValue, secondValue);
    }

    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        return Hashing.startBuilder(first, firstValue, second, secondValue, third);
    }

    public static int mixFloat(float value, int hash, int factor) {
        return Hashing.hashFloat(value, hash, factor);
    }

    public static int mixHash(long value, int hash, int factor) {
        return Hashing.combineLong(value, hash, factor);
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
