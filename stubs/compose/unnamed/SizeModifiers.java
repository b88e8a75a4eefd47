package unnamed;

/**
 * Stand-in for Compose foundation's size modifiers (fillMaxWidth, size, width, height, heightIn):
 * they only lay out, so each keeps its arguments and returns the chain it was given.
 */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = FillElement.MAX_SIZE;
    public static final FillElement fillMaxSize = FillElement.MAX_SIZE;

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier sizeWH(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier;
    }

    /** Bit 1 of defaults leaves the minimum unset, bit 2 the maximum. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max);
    }
}
