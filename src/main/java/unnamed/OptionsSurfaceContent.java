package unnamed;

import java.util.List;

/**
 * Body of ComposeUtils.ModeOptions' rounded surface: one option a Tab, the selected one marked; a
 * click hands the option to onSelect.
 */
public final class OptionsSurfaceContent implements BiAction {
    public List options;
    public Earphones selected;
    public Action onSelect;

    public OptionsSurfaceContent(byte kind) {
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object option : options) {
            LayoutNode item = composer.startWidget("Tab");
            item.text = UiHelpers.labelOf((Earphones) option, composer);
            item.state = option == selected ? "selected" : null;
            item.onClick = () -> onSelect.invoke(option);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
