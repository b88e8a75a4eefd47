package unnamed;

/**
 * Compose's Color companion as the first commit calls it: the named colours, alpha copies and
 * channels of a packed colour. Each hands on to PackedColor.
 */
public final class Color {
    public static final long h = PackedColor.Unspecified;
    public static final long UNSPECIFIED = PackedColor.Unspecified;
    public static final int i = PackedColor.DefaultSpace;
    public static final long BLACK = PackedColor.Black;
    public static final long WHITE = PackedColor.White;
    public static final long TRANSPARENT = PackedColor.Transparent;

    public static long copyWithAlpha(long color, float alpha) {
        return PackedColor.copyWithAlpha(color, alpha);
    }

    public static float getRed(long color) {
        return PackedColor.getRed(color);
    }

    public static float getGreen(long color) {
        return PackedColor.getGreen(color);
    }

    public static float getBlue(long color) {
        return PackedColor.getBlue(color);
    }
}
