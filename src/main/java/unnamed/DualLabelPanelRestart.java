/*
 * Keeps every argument of one DualLabelPanel call in public fields, so that invoking it with a
 * composer draws the panel again; colours, paddings and sizes travel as their long and float
 * values unchanged.
 */
package unnamed;

/**
 * Replays ComposeComponents.DualLabelPanel with the arguments it was called with.
 */
public final class DualLabelPanelRestart implements BiAction {
    public String title;
    public long titleColor;
    public String subtitle;
    public long subtitleColor;
    public long backgroundColor;
    public long contentPadding;
    public long outerPadding;
    public boolean layered;
    public Animatable offsetAnimation;
    public IntStateHolder heightState;
    public Producer onDismiss;
    public boolean expanded;
    public Modifier modifier;
    public float sizeLimit;
    public ComposableLambdaImpl content;

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer is cast to ah0, and the force argument is ignored in favour of the constant
        // 1.
        ComposeComponents.DualLabelPanel(title, titleColor, subtitle, subtitleColor, backgroundColor, contentPadding,
                outerPadding, layered, offsetAnimation, heightState, onDismiss, expanded, modifier, sizeLimit, content,
                (ah0) composer, 1);
        return Unit.INSTANCE;
    }
}
