package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode companion (the node factory and setters), which the
 * inlined layouts read before they start their node; nothing else is read from it.
 */
public final class ComposerEmpty2 {
    public static final ComposerEmpty2 COMPANION = new ComposerEmpty2();

    private ComposerEmpty2() {
    }
}
