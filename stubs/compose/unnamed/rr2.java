package unnamed;

/**
 * Stand-in for the material colour library's TonalPalette under R8's name: the hue and chroma that
 * a palette's tones are made from.
 */
public final class rr2 implements RootResult {
    public final double hue;
    public final double chroma;

    /** The palette's key colour: the stand-in keeps only hue and chroma, so the palette stands for it. */
    public final rr2 keyColor = this;

    public rr2(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    /** Whether the key colour is one the expressive variant treats apart; the stand-in flags none. */
    public boolean isFlagged() {
        return false;
    }
}
