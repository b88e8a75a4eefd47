package unnamed;

/**
 * Stand-in for Compose UI's focus traversal helpers: whether a focus target may take part in a search
 * (attached and focusable), and a target's focused child. Nothing has focus here.
 */
public final class SheetLayout {
    private SheetLayout() {
    }

    public static boolean isEligible(FocusTargetNode node) {
        return node.isAttached && node.fetchFocusProperties().canFocus;
    }

    public static FocusTargetNode activeChild(FocusTargetNode node) {
        return null;
    }
}
