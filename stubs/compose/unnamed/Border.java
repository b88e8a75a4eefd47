package unnamed;

/**
 * Compose foundation statics R8 gathered in one class, under the names its callers use: the start
 * and top arrangements, spacedBy, the rectangle shape a background defaults to, the offset
 * modifier, a container that shows its content, the semantics check for a scrollable node, and the
 * tween and keyframes animation specs (nothing animates, so keyframes are not built).
 */
public final class Border {
    public static final HorizontalArrangement START = ComposeHelpers.TOP;
    public static final HorizontalArrangement TOP = ComposeHelpers.TOP;
    public static final HorizontalArrangement startArrangement = ComposeHelpers.TOP;
    public static final HorizontalArrangement topArrangement = ComposeHelpers.TOP;
    public static final RectShape defaultBrush = RectShape.DEFAULT;

    /** The busy indicator's modifier (its alignment, interaction source and progress): nothing is drawn here. */
    public static Modifier createBorder(Object alignment, SuspendingEmitter interactions, Object indication, boolean enabled,
            Producer progress, int mask) {
        return NoopModifier.instance;
    }

    /** alpha(): only painted. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier;
    }

    public static Modifier withAlpha(Modifier modifier, float alpha) {
        return modifier;
    }

    public static Spacing spacedBy(float space) {
        return new Spacing(space);
    }

    public static Modifier offsetBy(Modifier modifier, Action offset) {
        return ModifierOps.offset(modifier, offset);
    }

    /** Nothing is laid out, so no node scrolls. */
    public static boolean hasScroll(Object node) {
        return false;
    }

    /** A container with the given modifier that shows its content (with or without a scope). */
    public static void display(boolean enabled, Object color, Modifier modifier, boolean first, boolean second,
            boolean checked, Producer onClick, Object content, Composer composer, int changed) {
        ColorUtils.renderComposable(modifier, content, composer, changed, 0);
    }

    public static TweenSpec createSpringSpec(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    public static TextStylesDuo rememberState(SpecBlock keyframes) {
        return new TextStylesDuo() {
        };
    }
}
