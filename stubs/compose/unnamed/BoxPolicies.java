package unnamed;

/**
 * Compose foundation's box measure policy under the name some boxes create it by.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
