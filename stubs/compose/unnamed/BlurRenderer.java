package unnamed;

/**
 * Stand-in for the progressive blur's last step, which would tint the layer with its blend colours.
 * Nothing is drawn.
 */
public final class BlurRenderer {
    public static void apply(BlurTarget target, BlurColors colors) {
    }
}
