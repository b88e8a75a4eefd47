package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Body of NoiseControlUtils.NoiseModeSelector's card (kind 1): a Checkbox for each mode option,
 * checked while the mode is selected; toggling it hands the selection with or without that mode
 * to onSelect.
 */
public final class ModeOptionsContent implements ChoiceAction {
    public List options;
    public Set selected;
    public Object onSelect;

    public ModeOptionsContent(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : options) {
            Pair option = (Pair) item;
            Object mode = option.getFirst();
            LayoutNode node = composer.startWidget("Checkbox");
            node.text = (String) option.getSecond();
            node.state = selected.contains(mode) ? "on" : "off";
            node.onToggle = checked -> {
                Set next = new LinkedHashSet(selected);
                if ((Boolean) checked) {
                    next.add(mode);
                } else {
                    next.remove(mode);
                }
                return ((Function1) onSelect).invoke(next);
            };
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
