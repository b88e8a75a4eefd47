package unnamed;

import java.util.List;

/**
 * Replays ComposeUtils.ModeOptions with its arguments; kind 0 is the tabbed path's, 1 the surface path's.
 */
public final class ModeOptionsRestart implements BiAction {
    public List options;
    public Earphones selected;
    public boolean rounded;
    public boolean transparent;
    public boolean tabbed;
    public TabColors colors;
    public Action onSelect;

    public ModeOptionsRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeUtils.ModeOptions(options, selected, rounded, transparent, tabbed, colors, onSelect, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
