package unnamed;

/**
 * Compose graphics' ColorSpaces: the spaces by id (sRGB is 0, the unspecified colour's space 16)
 * and the sRGB primaries. Only the spaces the app's colours use are made.
 */
public final class ColorTables {
    public static final float[] lookup = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    public static final kp[] spaces = new kp[64];
    public static final kp defaultSpace = new ColorRgb("None", lookup, null, null, null, null, 0.0f, 1.0f, null, 16);

    static {
        spaces[0] = new ColorRgb("sRGB IEC61966-2.1", lookup, null, null, null, null, 0.0f, 1.0f, null, 0);
        spaces[16] = defaultSpace;
    }
}
