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

    /** Modifier.clickable; defaults & 4 leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, InteractionSource interactionSource, Object indication,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick));
    }

    /** A modifier that tells onEnd when what it watches ends; nothing ends here, so the chain is kept. */
    public static Modifier observe(Modifier modifier, Action onEnd) {
        return modifier;
    }

    /** Kotlin's Result of a failure. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Compose's TextRange(start, end), packed: start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return BundleUtils.packTextRange(start, end);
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

    public static float coerceIn(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static String concat(String first, String second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static String joinWithInts(String first, int second, String third, int fourth, String fifth) {
        return Hashing.format(first, second, third, fourth, fifth);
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

    /** Compose UI's changedToUp of an indirect touch change: released, and not used up. */
    public static boolean isReleased(Scope change) {
        return !change.isConsumed() && isReleasedIgnoringConsumed(change);
    }

    public static boolean isReleasedIgnoringConsumed(Scope change) {
        return change.previousPressed && !change.pressed;
    }

    /** Whether the change lies outside a node of the given size (an IntSize) widened by the padding (a Size). */
    public static boolean isOutOfBounds(Scope change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32)), y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32)), padY = Float.intBitsToFloat((int) padding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }

    /** AndroidX's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or the nearest parent. */
    public static Object findComposeOwner(android.view.View view) {
        for (Object at = view; at instanceof android.view.View v; at = v.getParent()) {
            Object owner = v.getTag(2131034219);
            if (owner != null) return owner;
        }
        return null;
    }

    /** The UI library's segmented buttons (ComposeUtils'): the labels, the selected one, the title; a pick goes to onSelect. */
    public static void SegmentedButtons(java.util.List labels, int selected, String title, Object modifier, Object a4, String summary,
            Object a6, Object a7, Object a8, boolean a9, boolean a10, boolean a11, Action onSelect, Object composer, int changed,
            int changed1, int defaults) {
        ComposeUtils.SegmentedButtons(labels, selected, title, modifier, a4, summary, a6, a7, a8, a9, a10, a11, onSelect, composer,
                changed, changed1, defaults);
    }
}
