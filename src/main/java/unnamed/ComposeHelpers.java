package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Helpers of the Kotlin runtime that the settings and the Compose code call; each hands on to the
 * served library.
 */
public final class ComposeHelpers {
    /** Compose's Arrangement.Top and Arrangement.Start: children packed from the start, no space between. */
    public static final HorizontalArrangement TOP = new HorizontalArrangement(0.0f), START_ARRANGEMENT = TOP;

    private ComposeHelpers() {
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A slider's value range, as kotlin's rangeTo gives it. */
    public static kotlin.ranges.ClosedFloatingPointRange rangeOf(float start, float end) {
        return RangesKt.rangeTo(start, end);
    }

    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    public static int clamp(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static String concat(String first, String second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static String joinWithInts(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String wrapInt(String prefix, String suffix, int value) {
        return Hashing.format(prefix, suffix, value);
    }

    public static BooleanState collectState(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        return StateFactory.collectAsState(flow, composer);
    }

    public static void setCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter,
            Object sameComposer) {
        ComposeSupport.setNode(setter, composer, hash);
    }

    public static String replaceGroupString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, sameComposer, isNode);
    }
}
