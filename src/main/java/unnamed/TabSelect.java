package unnamed;

import java.util.List;

/**
 * The main screen's tab choice: the chosen tab shows (counted as a change of tab) and the pages
 * opened over the tabs close.
 */
public final class TabSelect implements Action {
    public final MutableStateHolder screenMode;
    public final MutableIntState modeVersion;
    public final MutableStateHolder routes;

    public TabSelect(MutableStateHolder screenMode, MutableIntState modeVersion, MutableStateHolder routes) {
        this.screenMode = screenMode;
        this.modeVersion = modeVersion;
        this.routes = routes;
    }

    @Override
    public Object invoke(Object tab) {
        if (screenMode.getValue() != tab) {
            screenMode.setValue(tab);
            modeVersion.setIntValue(modeVersion.getIntValue() + 1);
        }
        routes.setValue(List.of());
        return Unit.INSTANCE;
    }
}
