package unnamed;

/**
 * Stand-in for the progressive blur's pass setup: the contrast and saturation it would apply to the
 * layer. Nothing is drawn, so it only keeps its arguments.
 */
public final class BlurSetup {
    public static void apply(BlurTarget target, float contrast, float saturation) {
    }
}
