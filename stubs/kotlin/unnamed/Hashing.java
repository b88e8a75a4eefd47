package unnamed;

/**
 * String building and hash folding helpers that the Kotlin compiler emits for templates and data
 * classes, and two Compose steps that R8 merged with them (a grouped string resource, a node's key
 * hash).
 */
public final class Hashing {
    public static String groupedStringResource(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, sameComposer, isNode);
    }

    public static String stringResourceOrNull(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, sameComposer, isNode);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concatAll(String... parts) {
        return concat(parts);
    }

    /** Folds a non-null string into a data class hash: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One step of a data class hash: (hash + value's hash) * factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendFlags(StringBuilder builder, boolean first, String second, boolean third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendPairAndBuild(StringBuilder builder, String first, String second, String third, String suffix) {
        return builder.append(first).append(second).append(third).append(suffix).toString();
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Folds a float into a data class hash: (hash + value's hash) * multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String format(String prefix, Object first, String middle, Object second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String format(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }

    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    public static StringBuilder beginFloatFields(String first, float second, String third, float fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static int combineFloat(float value, int hash, int factor) {
        return hashFloat(value, hash, factor);
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String finish(StringBuilder builder, String first, String second, String third, String suffix) {
        return appendPairAndBuild(builder, first, second, third, suffix);
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static int mixLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static String appendTail(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static StringBuilder buildFloatString(String first, float second, String third, float fourth, String fifth) {
        return beginFloatFields(first, second, third, fourth, fifth);
    }

    public static String buildName(String prefix, String middle, int first, int second) {
        return format(prefix, middle, first, second);
    }

    public static String joinInts(String first, int second, String third, int fourth, String fifth) {
        return format(first, second, third, fourth, fifth);
    }

    /** Compose's stringResource read in a replace group of the given key. */
    public static String resolveIcon(Object composer, int key, int id, Object resourceComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, resourceComposer, isNode);
    }

    public static String stringResource(Object composer, int key, int id, Object resourceComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, resourceComposer, isNode);
    }

    /** Compose's Updater.set of a layout node's composite key hash: applied when the hash changed. */
    public static void applyCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        Bits.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }
}
