package unnamed;

/**
 * The play and pause icons the play/pause button shows; the art is not in the tree, so each is a
 * plain placeholder (an empty vector).
 */
public final class IconAssets {
    public static final ImageVector iconOn = null;
    public static final ImageVector iconOff = null;

    private IconAssets() {
    }
}
