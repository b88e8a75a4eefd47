package unnamed;

/**
 * Stand-in for Compose UI's ZIndexNode: the z-index (size) its child is placed at.
 */
public final class Measure extends DrawModifierBase {
    public float size;
}
