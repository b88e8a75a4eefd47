package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for Compose Material's Switch, with the kotlin range helpers its callers reach through
 * the same name: the switch is a Switch node with its state and toggle handler, named by its label.
 */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static ClosedFloatingPointRange floatRange(float start, float end) {
        return RangesKt.rangeTo(start, end);
    }

    public static void Toggle(boolean checked, Action onCheckedChange, Modifier modifier, Object colors,
            boolean enabled, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startWidget("Switch");
        composer.labelControl();
        node.state = checked ? "on" : "off";
        node.enabled = (defaults & 16) != 0 || enabled;
        node.onToggle = onCheckedChange;
        node.setModifier(modifier);
        composer.endNode();
    }
}
