package unnamed;

/**
 * What ComposeComponents.ToggleRowContent shows through its container: the DualLabelPanel with its
 * title, colours, paddings and content, dismissed by the drag or the dismiss action. The drag,
 * settle and window values only move or size the panel.
 */
public final class ToggleRowContentBody implements BiAction, ChoiceAction {
    public boolean visible;
    public kotlinx.coroutines.CoroutineScope scope;
    public Action settleAction;
    public Animatable dragAnimation;
    public boolean expanded;
    public Animatable coarseAnimation;
    public Animatable fineAnimation;
    public boolean wide;
    public WindowInfoSource windowInfo;
    public Modifier modifier;
    public String title;
    public long titleColor;
    public String subtitle;
    public long subtitleColor;
    public long backgroundColor;
    public long contentPadding;
    public long outerPadding;
    public boolean layered;
    public IntStateHolder heightState;
    public Producer dismissAction;
    public float sizeLimit;
    public zo1 progress;
    public ComposableLambdaImpl content;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.DualLabelPanel(title, titleColor, subtitle, subtitleColor, backgroundColor, contentPadding,
                outerPadding, layered, dragAnimation, heightState, dismissAction, expanded, modifier, sizeLimit, content,
                (ah0) composer, 0);
        return Unit.INSTANCE;
    }
}
