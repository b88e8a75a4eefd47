package unnamed;

import java.util.List;

/**
 * The EQ bands, preset and saved preset read together from one state.
 */
public final class EqSnapshot {
    public List bands;
    public EqPreset preset;
    public EqPreset savedPreset;
}
