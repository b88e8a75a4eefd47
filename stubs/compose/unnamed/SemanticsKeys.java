package unnamed;

/**
 * Stand-in for Compose UI's SemanticsActions: the keys of the accessibility actions a node offers.
 */
public final class SemanticsKeys {
    public static final SemanticsKey pageUp = new SemanticsKey("PageUp"), pageDown = new SemanticsKey("PageDown"),
            pageLeft = new SemanticsKey("PageLeft"), pageRight = new SemanticsKey("PageRight"),
            dismiss = new SemanticsKey("Dismiss"), ACTION_KEY = new SemanticsKey("OnClick");

    private SemanticsKeys() {
    }
}
