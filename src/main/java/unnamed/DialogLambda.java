/*
 * Stores one set of arguments for PolicyKind's renderSegment or renderSegmentAlt, and on invoke
 * passes them with the given composer to the method that kind selects.
 */
package unnamed;

/**
 * PolicyKind's restart blocks (R8's merged lambdas): kind 0 composes renderSegment again with its
 * last arguments, kind 1 renderSegmentAlt.
 */
public final class DialogLambda implements BiAction {
    public final byte kind;
    public PolicyKind owner;
    public MutableStateHolder state;
    public ShapeSpec enter;
    public ExitTransition exit;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean preferOverride;
    public BiAction content;

    public DialogLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the renderSegmentAlt path, not only kind 1.
        if (kind == 0) {
            // The changed argument is ignored, and the constant 1 is passed instead.
            owner.renderSegment(state, enter, exit, primaryEnabled, secondaryEnabled, preferOverride, content, (Composer) composer, 1);
        } else {
            owner.renderSegmentAlt(state, enter, exit, primaryEnabled, secondaryEnabled, preferOverride, content, (Composer) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
