package unnamed;

/**
 * PolicyKind's popup effect (R8's merged suspend lambda: kind 0 for an item, 1 for a tab), keyed on
 * the popup's shown state and its pending show: once the popup is hidden, a pending show (set when
 * it was asked to show while closed) opens it and is cleared.
 */
public final class CoroutineLambdaPlaceholder implements BiAction {
    public final byte kind;
    public final ToggleHolder toggle;
    public final MutableStateHolder pending;

    public CoroutineLambdaPlaceholder(ToggleHolder toggle, MutableStateHolder pending, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.toggle = toggle;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ((Boolean) pending.getValue() && !toggle.current()) {
            toggle.set(Boolean.TRUE);
            pending.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
