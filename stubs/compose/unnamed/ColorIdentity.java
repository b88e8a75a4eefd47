package unnamed;

/**
 * Compose graphics' identity connector: a colour space to itself leaves the colour as it is.
 */
public final class ColorIdentity extends ColorTransform {
    public ColorIdentity(kp source, kp destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public long apply(long color) {
        return color;
    }
}
