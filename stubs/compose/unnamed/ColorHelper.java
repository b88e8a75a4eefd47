package unnamed;

/**
 * Compose foundation's size modifiers under the names some screens call them by (each hands on to
 * SizeModifiers), and the unspecified colour a container is given by default.
 */
public final class ColorHelper {
    public static final PackedColor DEFAULT = PackedColor.box(PackedColor.Unspecified);
    public static final Modifier FILL_SIZE = SizeModifiers.FILL_MAX_SIZE;

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier withAlpha(Modifier modifier, float fraction) {
        return fillFraction(modifier, fraction);
    }

    public static Modifier alpha(Modifier modifier, float fraction) {
        return fillFraction(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier sized(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier sizeIn(Modifier modifier, float min, float max) {
        return SizeModifiers.heightIn(modifier, min, max);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return fillFraction(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillFraction(modifier, fraction);
    }
}
