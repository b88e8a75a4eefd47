package unnamed;

/**
 * Compose UI's node constructor reference under the name the playback card reads it by
 * (LayoutNodeFactory's instance is it).
 */
public final class LayoutNode2 {
    public static final LayoutNodeFactory getInstance = LayoutNodeFactory.instance;
}
