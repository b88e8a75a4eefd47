package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's clickable element: it gives its node the click handler and
 * whether it is enabled. Its interaction source and indication only show presses, so they are not kept.
 */
public final class ClickableElement implements ModifierElement, LayoutNode.Handlers {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(LayoutNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }
}
