package unnamed;

/**
 * Stand-in for Compose foundation's Box measure policies: the policy of a box with its content
 * alignment (rememberBoxMeasurePolicy).
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
