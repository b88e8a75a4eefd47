/*
 * Holds the four arguments of a NoiseModeSettings.ModeList call; ModeList stores one as its
 * restart block, and invoking it with a composer calls ModeList again with those arguments and
 * changed set to 1.
 */
package unnamed;

import java.util.List;

/**
 * Replays NoiseModeSettings.ModeList (kind 1) with the arguments it was called with.
 */
public final class ModeListRestart implements BiAction {
    public List entries;
    public List selection;
    public SuspendBlock onChange;
    public boolean enabled;

    public ModeListRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        NoiseModeSettings.ModeList(entries, selection, onChange, enabled, (UiComposer) composer, 1);
        return Unit.INSTANCE;
    }
}
