package unnamed;

/**
 * Stand-in for helpers R8 merged into one class: Material color utilities' L* to Y and the CIE lab
 * function, and a new Animatable of a float (TraceUtils').
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The relative luminance Y (0..100) of a tone L* (0..100). */
    public static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    public static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : ((24389.0 / 27.0) * t + 16.0) / 116.0;
    }

    public static Animatable animatable(float initialValue, float visibilityThreshold) {
        return TraceUtils.animatable(initialValue, visibilityThreshold);
    }
}
