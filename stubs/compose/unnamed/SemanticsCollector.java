package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX core's AccessibilityNodeInfoCompat as a node's accessibility actions are
 * collected into it, in order.
 */
public final class SemanticsCollector {
    public final List<Object> actions = new ArrayList<>();

    public void add(Object action) {
        actions.add(action);
    }
}
