package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI library's preference rows that the headphones' pages call under several
 * names: a switch row ("Switch" node: title, on or off, the new value to onChange), a choice of
 * segmented buttons ("Choice" node: title, the selected label, the chosen index to onSelect), a
 * slider row ("Slider" node: title, value, the new whole value in range to onChange). Nothing is
 * drawn.
 */
public final class Preferences {
    private Preferences() {
    }

    public static void switchRow(boolean checked, Function1 onChange, String title, String summary, boolean enabled, Object composer) {
        LayoutNode node = ((Composer) composer).startWidget("Switch");
        node.text = title;
        node.state = checked ? "on" : "off";
        node.enabled = enabled;
        node.onToggle = onChange;
        ((Composer) composer).endNode();
    }

    public static void choice(List labels, int selected, String title, boolean enabled, Function1 onSelect, Object composer) {
        LayoutNode node = ((Composer) composer).startWidget("Choice");
        node.text = title;
        node.state = selected >= 0 && selected < labels.size() ? labels.get(selected) + " " + labels : String.valueOf(labels);
        node.enabled = enabled;
        node.onValueChange = onSelect;
        ((Composer) composer).endNode();
    }

    public static void slider(String title, int value, int min, int max, boolean enabled, Function1 onChange, Object composer) {
        LayoutNode node = ((Composer) composer).startWidget("Slider");
        node.text = title;
        node.state = String.valueOf(value);
        node.enabled = enabled;
        node.onValueChange = (Function1) set -> onChange.invoke(Math.max(min, Math.min(max, ((Number) set).intValue())));
        ((Composer) composer).endNode();
    }
}
