package unnamed;

/**
 * Stand-in for Compose animation's easings under the name a spinner reads them by.
 */
public final class Easings {
    /** LinearEasing: a Bezier curve whose control points lie on the diagonal. */
    public static final Easing LINEAR = new BezierEasing(0.0F, 0.0F, 1.0F, 1.0F);

    private Easings() {
    }
}
