package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Speak-to-chat's options while it is on (ComposableContent2's): the sensitivity (items, the
 * selected one at selectedIndex) and the time after which the mode ends (options, the selected one
 * at optionCount), each a choice whose pick goes to its handler (ListItemClickHandler kinds 1 and
 * 2); labels and icons, when given, name the sensitivities and the times.
 */
public final class OptionListContent implements ChoiceAction {
    public List items;
    public int selectedIndex;
    public DetailActions state;
    public List options;
    public int optionCount;
    public List labels;
    public List icons;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ListItemClickHandler onSensitivity = new ListItemClickHandler((byte) 1);
        onSensitivity.items = items;
        onSensitivity.owner = state;
        Preferences.choice(names(items, labels), selectedIndex, ComposeSupport.stringResource(R.string.speak_to_chat_sensitivity, c), true,
                onSensitivity, c);
        ListItemClickHandler onTime = new ListItemClickHandler((byte) 2);
        onTime.items = options;
        onTime.owner = state;
        Preferences.choice(names(options, icons), optionCount, ComposeSupport.stringResource(R.string.speak_to_chat_mode_out_time, c), true,
                onTime, c);
        return Unit.INSTANCE;
    }

    static List names(List values, List given) {
        if (given != null) return given;
        List names = new ArrayList();
        for (Object value : values) names.add(((Enum) value).name());
        return names;
    }
}
