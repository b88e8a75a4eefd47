package unnamed;

/**
 * Shows an overlay on d with the four captured values, passed in field order.
 */
public final class ModelLoadAction implements Producer {

    public OverlayHost d;
    public Producer e;
    public OverlayProperties f;
    public String g;
    public WritingDirection h;

    @Override
    public final Object invoke() {
        d.showOverlay(e, f, g, h);
        return UnitValue.INSTANCE;
    }
}
