/*
 * Stores ToggleRowContent's arguments and both change masks so the composer can replay it; invoke
 * hands them back in parameter order with the composer it receives.
 */
package unnamed;

/**
 * Replays ComposeComponents.ToggleRowContent (kind 0 from its hidden path, 1 from the shown one).
 */
public final class ToggleRowRestart implements BiAction {
    public boolean visible;
    public long titleColor;
    public long subtitleColor;
    public long backgroundColor;
    public long contentPadding;
    public long outerPadding;
    public ComposableLambdaImpl container;
    public Modifier modifier;
    public String title;
    public String subtitle;
    public boolean expanded;
    public Producer onDismiss;
    public Producer onHidden;
    public boolean layered;
    public float sizeLimit;
    public ComposableLambdaImpl content;
    public int changed;
    public int changed1;

    /**
     * The kind byte is accepted but not kept, so both kinds replay the same way.
     */
    public ToggleRowRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the first mask only; changed1 goes through as stored.
        ComposeComponents.ToggleRowContent(visible, titleColor, subtitleColor, backgroundColor, contentPadding,
                outerPadding, container, modifier, title, subtitle, expanded, onDismiss, onHidden, layered, sizeLimit,
                content, (ah0) composer, changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
