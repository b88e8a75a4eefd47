package unnamed;

/**
 * Compose foundation's Box as the screens call it: its measure policy, and a box without content
 * (a layout node carrying the modifier's handlers).
 */
public final class BoxKit {
    private BoxKit() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNode node = composer.startWidget("Layout");
        node.setModifier(modifier);
        composer.endNode();
    }
}
