package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose statics R8 gathered in one class: the platform blend mode of a Compose one
 * (their numbers follow the platform's enum), window insets as padding (nothing is laid out, so
 * none), the selectable modifier (it gives its node the click handler and, for a tab, the kind
 * and the selected state), a badged box, and the effects that bind an action to a key.
 */
public final class BlendModeUtils {
    public static android.graphics.BlendMode toAndroidBlendMode(int blendMode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER;
    }

    /** WindowInsets.only(sides): the same insets, as nothing is laid out. */
    public static Object toSolidColor(Object insets, int sides) {
        return insets;
    }

    /** WindowInsets.asPaddingValues: no insets here. */
    public static PaddingInsets resolve(Object insets, Composer composer) {
        return new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static Modifier selectable(Modifier modifier, boolean selected, Object interactionSource, Object indication,
            ShapeFactory role, Function0 onClick) {
        return modifier.then(new Selectable(selected, role, onClick));
    }

    /** The node's layer or placement action; nothing is laid out, so only the chain is kept. */
    public static Modifier applyAction(Modifier modifier, Action action) {
        return modifier;
    }

    /** BadgedBox: the content, then its badge. */
    public static void drawWithContent(Object badge, Object modifier, Object content, Composer composer, int changed) {
        ((Function3) content).invoke(null, composer, 0);
        ((Function3) badge).invoke(null, composer, 0);
    }

    /** DisposableEffect(key) { effect(it) }. */
    public static void bindAction(Object key, Action effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void bindEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object key, Action effect, Composer composer) {
        bindAction(key, effect, composer);
    }

    public static SnapshotState createSnapshotState(Composer composer) {
        return new SnapshotState();
    }

    public static void produceEffect(Function2 block, Composer composer, Object key) {
        bindEffect(block, composer, key);
    }

    private static final class Selectable implements ModifierElement, LayoutNode.Handlers {
        private final boolean selected;
        private final ShapeFactory role;
        private final Function0 onClick;

        Selectable(boolean selected, ShapeFactory role, Function0 onClick) {
            this.selected = selected;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.onClick = onClick;
            if (role != null && role.value == 4) {
                node.kind = "Tab";
            }
            node.state = selected ? "selected" : null;
        }
    }
}
