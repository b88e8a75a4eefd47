package unnamed;

/**
 * Stand-in for the material colour library's Hct under R8's name: a seed colour, kept as its ARGB.
 */
public final class ej0 {
    public final int argb;

    public ej0(int argb) {
        this.argb = argb;
    }
}
