package unnamed;

/**
 * Stand-in for the material colour library's TonalPalette under R8's name: the hue and chroma that
 * a palette's tones are made from.
 */
public final class rr2 implements RootResult {
    public final double hue;
    public final double chroma;

    public rr2(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }
}
