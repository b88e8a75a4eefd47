package unnamed;

import java.util.List;

/**
 * Body of ComposeUtils' option lists (kind 0 in ExpandableOptions' sheet, 1 in ModeOptions'
 * outlined surface): one option a RadioButton, the selected one marked; a click hands the option
 * to onSelect.
 */
public final class OptionsListContent implements BiAction, ChoiceAction {
    public List options;
    public Earphones selected;
    public Action onSelect;

    public OptionsListContent(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object option : options) {
            LayoutNode item = composer.startWidget("RadioButton");
            item.text = UiHelpers.labelOf((Earphones) option, composer);
            item.state = option == selected ? "selected" : null;
            item.onClick = () -> onSelect.invoke(option);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
