package unnamed;

import kotlin.ranges.IntRange;

/**
 * A scale of EQ band levels: the range of levels the user sets and the raw value the device sends
 * for level 0. STANDARD is the scale of -10 to 10 with a flat band sent as 10, which the engine
 * uses where the EQ setting names no other.
 */
public final class EqPresetBands {
    public static final Companion Companion = new Companion();
    public static final EqPresetBands STANDARD = new EqPresetBands(new IntRange(-10, 10), 10);

    public final IntRange range;
    public final int defaultRaw;

    public EqPresetBands(IntRange range, int defaultRaw) {
        this.range = range;
        this.defaultRaw = defaultRaw;
    }

    /** The raw value the device takes for a level, e.g. level -3 on STANDARD is sent as 7. */
    public final int toRaw(int level) {
        return level + defaultRaw;
    }

    /** The level of a raw value the device reports, e.g. raw 13 on STANDARD is level 3. */
    public final int fromRaw(int raw) {
        return raw - defaultRaw;
    }

    public final int levelFor(int raw) {
        return fromRaw(raw);
    }

    public final int mapPreset(int raw) {
        return fromRaw(raw);
    }

    /** Kotlin's companion of the scales, which the callers name before reading a scale. */
    public static final class Companion {
        private Companion() {
        }
    }
}
