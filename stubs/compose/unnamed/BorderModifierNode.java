package unnamed;

/**
 * Stand-in for Compose foundation's BorderModifierNode: the border's width, brush and shape, and the
 * invalidator that redraws it when one changes (attach). Nothing is drawn here, so it only keeps them.
 */
public final class BorderModifierNode extends DrawModifierBase {
    public float width;
    public SolidBrush brush;
    public AnimationFactory shape;
    public Invalidator invalidator;

    public void attach(Invalidator invalidator) {
    }
}
