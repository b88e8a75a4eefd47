package unnamed;

/**
 * Stand-in for a font size as Compose UI's font settings keep it (value); its default is unset.
 */
public final class FontSizeValue {
    public static final float defaultValue = Float.NaN;

    public float value;

    /** Any size is taken as it is. */
    public static void check(float value) {
    }
}
