package unnamed;

/** Stand-in for Compose UI's text Shadow (colour, offset, blur radius); none is Shadow.None (black, no offset, no blur). */
public final class DecorationSpec {
    /** Color(0xFF000000): its ARGB in the high 32 bits, colour space 0. */
    public static final DecorationSpec none = new DecorationSpec(0xFF000000L << 32, 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public DecorationSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
