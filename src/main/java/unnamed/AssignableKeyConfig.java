package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One assignable key of an assignable settings capability: its mode, current preset, the presets it
 * offers and the gesture bindings of each preset.
 */
public final class AssignableKeyConfig {
    public final GestureKey key;
    public final AssignableMode mode;
    public final GesturePreset preset;
    public final List presets;
    public final Map bindingsByPreset;

    public AssignableKeyConfig(GestureKey key, AssignableMode mode, GesturePreset preset, List presets, Map bindingsByPreset) {
        this.key = key;
        this.mode = mode;
        this.preset = preset;
        this.presets = presets;
        this.bindingsByPreset = bindingsByPreset;
    }
}
