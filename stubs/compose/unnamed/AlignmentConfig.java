package unnamed;

/**
 * Stand-in for Compose foundation's box measure policy under the name a file builds it by: its
 * alignment and whether it passes the minimum constraints on (nothing is measured here).
 */
public final class AlignmentConfig {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public AlignmentConfig(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
