package unnamed;

import java.util.List;

/**
 * Body of ComposeUtils.SegmentedSelector's box: one segment a label, the selected one marked; a
 * click on a segment selects its index.
 */
public final class SegmentedContent implements ChoiceAction {
    public List labels;
    public int selectedIndex;
    public Action onSelect;
    public float inset;
    public float width;
    public float height;
    public float cornerSize;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (int i = 0; i < labels.size(); i++) {
            int index = i;
            LayoutNode segment = composer.startWidget("Tab");
            segment.text = (String) labels.get(i);
            segment.state = i == selectedIndex ? "selected" : null;
            segment.onClick = () -> onSelect.invoke(index);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
