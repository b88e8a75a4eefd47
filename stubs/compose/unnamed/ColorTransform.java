package unnamed;

/**
 * Compose graphics' ColorSpace.Connector: converts a packed colour from one colour space to
 * another. Nothing here models the spaces' transfer functions, so the components are carried over
 * as they are into the destination space.
 */
public class ColorTransform {
    public kp source;
    public kp destination;

    public ColorTransform(kp source, kp destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
    }

    public long apply(long color) {
        return ColorUtils.fromFloats(PackedColor.getRed(color), PackedColor.getGreen(color), PackedColor.getBlue(color),
                PackedColor.getAlpha(color), destination);
    }
}
