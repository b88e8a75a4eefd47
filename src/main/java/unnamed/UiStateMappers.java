package unnamed;

import java.util.List;

/** Other names the controller uses for the EQ band levels and the noise control mode of a state. */
public final class UiStateMappers {
    private UiStateMappers() {
    }

    public static List<Integer> toBandLevels(List raw, boolean hasClearBassSlot, EqPresetBands scale) {
        return EqUtils.toDisplayBands(raw, hasClearBassSlot, scale);
    }

    public static NoiseControlState withNoiseMode(NoiseControlState state, AmbientType mode) {
        return EssentialKeys.withControlMode(state, mode);
    }
}
