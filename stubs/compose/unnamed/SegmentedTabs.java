package unnamed;

import java.util.List;

/**
 * Stand-in for a Compose tab row: a Tab node for each labelled icon, the selected one marked, a
 * click selects its index.
 */
public final class SegmentedTabs {
    private SegmentedTabs() {
    }

    public static void TabStrip(List tabs, int selectedIndex, Action onSelect, TabColors colors, Modifier modifier,
            Composer composer, int changed) {
        LayoutNode row = composer.startWidget("Layout");
        row.setModifier(modifier);
        for (int i = 0; i < tabs.size(); i++) {
            int index = i;
            LayoutNode tab = composer.startWidget("Tab");
            tab.text = ((LabeledIcon) tabs.get(i)).label;
            tab.state = i == selectedIndex ? "selected" : null;
            tab.onClick = () -> onSelect.invoke(index);
            composer.endNode();
        }
        composer.endNode();
    }
}
