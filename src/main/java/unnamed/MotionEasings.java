/*
 * Holds shared easings: standard is a BezierEasing built from 0.4, 0, 0.2 and 1, and emphasized is
 * an EasingCurve of kind 18.
 */
package unnamed;

public abstract class MotionEasings {
    public static final BezierEasing standard = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final Easing emphasized;

    static {
        new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        emphasized = new EasingCurve((byte)18);
    }
}
