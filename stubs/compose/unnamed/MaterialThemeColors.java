/*
 * Each colour sits boxed as a PackedColor in its own state, built per instance; the getters read
 * that state and unbox its current value.
 */
package unnamed;

/**
 * Material 3's ColorScheme with the colours its callers read, each in its own state, at the light
 * baseline scheme's values.
 */
public final class MaterialThemeColors {
    public final BooleanState primary = state(0xFF6750A4L);
    public final BooleanState background = state(0xFFFEF7FFL);
    public final BooleanState secondary = state(0xFF625B71L);
    public final BooleanState tertiary = state(0xFF7D5260L);
    public final BooleanState surface = state(0xFFFEF7FFL);
    public final BooleanState onSurface = state(0xFF1D1B20L);
    public final BooleanState onSurfaceVariant = state(0xFF49454FL);
    public final BooleanState surfaceContainer = state(0xFFF3EDF7L);
    public final BooleanState error = state(0xFFB3261EL);
    public final BooleanState outline = state(0xFF79747EL);
    public final BooleanState outlineVariant = state(0xFFCAC4D0L);

    private static BooleanState state(long argb) {
        return StateFactory.mutableStateOf(PackedColor.box(ColorUtils.fromArgb(argb)));
    }

    private static long value(BooleanState state) {
        return ((PackedColor) state.getValue()).value;
    }

    public long getPrimary() {
        return value(primary);
    }

    public long getOnSurface() {
        return value(onSurface);
    }

    public long background() {
        return value(background);
    }

    public long getSurface() {
        return value(surface);
    }

    public long getSurfaceContainer() {
        return value(surfaceContainer);
    }

    public long getOutline() {
        return value(outline);
    }
}
