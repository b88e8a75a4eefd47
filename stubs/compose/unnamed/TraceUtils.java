package unnamed;

/**
 * Stand-in for Compose animation pieces that R8 merged into one class: the default easing
 * (FastOutSlowInEasing, MotionEasings.standard), a new Animatable of a float and the D50 white
 * point of the colour spaces.
 */
public abstract class TraceUtils {
    public static final Easing defaultEasing = MotionEasings.standard;
    public static final Point2F d50 = new Point2F(0.34567F, 0.3585F);

    public static Animatable animatable(float initialValue, float visibilityThreshold) {
        return new Animatable(initialValue, visibilityThreshold);
    }
}
