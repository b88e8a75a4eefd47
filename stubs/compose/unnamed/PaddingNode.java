package unnamed;

/**
 * Stand-in for Compose foundation's PaddingNode: the four paddings of its element, and whether they
 * follow the layout direction (valid). Nothing is measured here, so it only keeps them.
 */
public final class PaddingNode extends DrawModifierBase {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean valid;
}
