/*
 * Holds the arguments for one render call. When invoked with a Composer and an Integer, it passes
 * them to ValueEquality.render and returns Unit.
 */
package unnamed;

public final class ComposeContentLambda2 implements SuspendFunction2 {
    public Painter modifier;
    public String label;
    public Modifier colors;
    public Shape shape;
    public EmptyMarker2 textStyle;
    public float elevation;
    public BlendModeFilter interactionSource;
    public int flags;
    public byte mask;

    @Override
    public final Object invoke(Object o, Object o1) {
        Painter modifier = this.modifier;
        String label = this.label;
        Modifier colors = this.colors;
        Shape shape = this.shape;
        EmptyMarker2 textStyle = this.textStyle;
        float elevation = this.elevation;
        BlendModeFilter interactionSource = this.interactionSource;
        int flags = this.flags;
        byte mask = this.mask;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // flags | 1 forces bit 0 on before spreadBits; for example, flags 6 becomes 7. The
        // composer comes from the call, and everything else comes from the stored fields.
        ValueEquality.render(modifier, label, colors, shape, textStyle, elevation, interactionSource, composer, ComposeVectorUtils.spreadBits(flags | 1), mask);
        return Unit.INSTANCE;
    }
}
