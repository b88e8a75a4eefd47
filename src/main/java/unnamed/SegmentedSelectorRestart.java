/*
 * Stores the arguments of one ComposeUtils.SegmentedSelector call so it can be composed again.
 * Invoke replays them unchanged except that the low bit of changed is set. The defaults mask goes
 * back as given, so parameters left out at first keep their defaults.
 */
package unnamed;

import java.util.List;

/**
 * Replays ComposeUtils.SegmentedSelector with its arguments and defaults mask.
 */
public final class SegmentedSelectorRestart implements BiAction {
    public List labels;
    public int selectedIndex;
    public Action onSelect;
    public float width;
    public float height;
    public float cornerSize;
    public float inset;
    public float topPadding;
    public int changed;
    public short defaults;

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read.
        ComposeUtils.SegmentedSelector(labels, selectedIndex, onSelect, width, height, cornerSize, inset, topPadding,
                (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
