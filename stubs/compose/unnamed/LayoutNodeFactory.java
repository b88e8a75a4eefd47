package unnamed;

/**
 * Stand-in for Compose UI's LayoutNode constructor reference (ComposeUiNode.Constructor) under the
 * name a file reads it by; the composer makes the nodes here.
 */
public final class LayoutNodeFactory {
    public static final LayoutNodeFactory instance = new LayoutNodeFactory();
}
