package unnamed;

/** Stand-in for the shared spring of Compose animation's default spring spec (damping 1, stiffness 1500) for every dimension. */
public final class CurvePresets {
    public static final CaptureCompat DEFAULT;

    static {
        CaptureCompat spring = new CaptureCompat((byte) 9);
        spring.value = new CurveBand(1.0F, 1500.0F);
        DEFAULT = spring;
    }

    private CurvePresets() {
    }
}
