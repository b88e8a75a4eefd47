package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * EQ helpers: the EQ types that report band levels, and the band levels a raw band list shows.
 */
public final class EqUtils {
    /** EQ types whose status carries band levels: the preset, custom and EBB types. */
    public static final Set<EqPresetType> PRESET_SET = Collections.unmodifiableSet(EnumSet.of(EqPresetType.PRESET_EQ,
            EqPresetType.PRESET_EQ_NONCUSTOMIZABLE, EqPresetType.PRESET_EQ_AND_ERRORCODE, EqPresetType.PRESET_EQ_AND_ULT_MODE,
            EqPresetType.CUSTOM_EQ, EqPresetType.EBB));

    private EqUtils() {
    }

    /**
     * The levels of the raw bands on the scale, leaving out slot 0 when it holds Clear Bass, e.g.
     * raw [10, 13, 7] with Clear Bass on STANDARD shows [3, -3].
     */
    public static List<Integer> toDisplayBands(List raw, boolean hasClearBassSlot, EqPresetBands scale) {
        List<Integer> levels = new ArrayList<>();
        for (int i = hasClearBassSlot ? 1 : 0; i < raw.size(); i++) {
            levels.add(scale.fromRaw(((Number) raw.get(i)).intValue()));
        }
        return levels;
    }

    /**
     * Whether the raw band list of the setting's EQ type holds Clear Bass in slot 0, which makes
     * its bands customizable: every type that reports band levels except the non-customizable one.
     */
    public static boolean hasClearBassBand(EqSetting setting) {
        return PRESET_SET.contains(setting.bandType) && setting.bandType != EqPresetType.PRESET_EQ_NONCUSTOMIZABLE;
    }
}
