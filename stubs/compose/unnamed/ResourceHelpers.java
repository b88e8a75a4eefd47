package unnamed;

/** Stand-in for Compose foundation's Box under the names some screens call it by: its measure policy (BoxLayout's) and a box without content (BoxKit's). */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static BoxMeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy createAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy createAlignmentHolder(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void render(Modifier modifier, Object composer, int changed) {
        BoxKit.box(modifier, (Composer) composer, changed);
    }
}
