/*
 * Keeps the last arguments of an expandable options call so the call can be replayed with them.
 */
package unnamed;

import java.util.List;

/**
 * Replays ComposeUtils.ExpandableOptions (the options in a bottom sheet) with its arguments.
 */
public final class ExpandableOptionsRestart implements BiAction {
    public List options;
    public Earphones selected;
    public boolean expanded;
    public Action onSelect;
    public int changed;

    public ExpandableOptionsRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of the stored changed flags before the replay.
        ComposeUtils.ExpandableOptions(options, selected, expanded, onSelect, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
