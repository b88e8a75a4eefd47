package unnamed;

/**
 * Replays NoiseControlUtils.AnchoredPopup (kind 0 from its hidden path, 1 from its unmeasured one,
 * 2 from the shown one) with the arguments it was called with.
 */
public final class PopupRestart implements BiAction {
    public boolean visible;
    public Object content;
    public Object modifier;
    public Object positioner;
    public Object position;
    public boolean dismissOnOutside;
    public Action onDismiss;
    public Action onClick;
    public float elevation;
    public Object footer;
    public int changed;

    public PopupRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        NoiseControlUtils.AnchoredPopup(visible, (ContentSlot) content, (Modifier) modifier, (ValueHolder) positioner,
                (PopupPosition) position, dismissOnOutside, onDismiss, onClick, elevation, (ContentSlot) footer,
                (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
