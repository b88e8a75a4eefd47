package unnamed;

public abstract class ThemeDefaults {
    /**
     * Shared default value, fixed at class load.
     */
    public static final CompositionLocal defaultValue = CompositionLocal.DEFAULT;
    /** fillMaxSize() under the names the layouts read it by. */
    public static final FillElement fillModifier = FillElement.MAX_SIZE, fillMaxSizeElement = FillElement.MAX_SIZE,
            FILL_ALL = FillElement.MAX_SIZE;

    // The size modifiers under the names some screens call them by (SizeModifiers lays out).
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier heightDp(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier sizeDp(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** heightIn and widthIn: bit 1 of defaults leaves the minimum unset, bit 2 the maximum. */
    public static Modifier limitHeight(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max);
    }

    public static Modifier limitWidth(Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }
}
