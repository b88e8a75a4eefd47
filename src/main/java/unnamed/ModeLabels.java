package unnamed;

/**
 * The label of a Quick Access action (the gesture that starts it) by its code; the codes' names are
 * not in the tree, so the label shows the code.
 */
public final class ModeLabels {
    private ModeLabels() {
    }

    public static String getModeLabel(int mode, Object composer) {
        return ComposeSupport.formattedString(R.string.quick_access_action, new Object[]{mode}, composer);
    }
}
