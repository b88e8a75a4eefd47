package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality helpers of the Kotlin runtime, and Compose's modifier materializing that R8 merged
 * with them, and collecting a flow as state; each hands on to its one implementation.
 */
public final class ValueEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Object composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyModifier(Object composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** Stand-in for a slider's part that only a restart block replays; it only paints, so it shows nothing. */
    public static void update(SliderState state, Object composer, int changed) {
    }

    /** Stand-in for a slider composable that only a restart block replays: a "Slider" node with its modifier. */
    public static void drawSlider(Modifier modifier, SliderState state, ContentBlock content, Composer composer, int changed) {
        LayoutNode node = composer.startWidget("Slider");
        node.setModifier(modifier);
        composer.endNode();
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    public static Modifier resolve(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static BooleanState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        return StateFactory.collectAsState(flow, composer);
    }
}
