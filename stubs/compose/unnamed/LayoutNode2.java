package unnamed;

/**
 * Stand-in for Compose UI's node constructor reference under the name the playback card reads it by;
 * the composer makes the nodes here.
 */
public final class LayoutNode2 {
    public static final LayoutNode2 getInstance = new LayoutNode2();
}
