package unnamed;

/**
 * ComposeUtils' slider sync (R8's merged suspend lambda), keyed on the clamped value and enabled:
 * unless the user is dragging, the slider position takes the new value.
 */
public final class ChangeHandler implements SuspendFunction2 {
    public final boolean enabled;
    public final int clamped;
    public final MutableStateHolder dragging;
    public final FloatState sliderState;

    public ChangeHandler(boolean enabled, int clamped, MutableStateHolder dragging, FloatState sliderState, kotlin.coroutines.Continuation continuation) {
        this.enabled = enabled;
        this.clamped = clamped;
        this.dragging = dragging;
        this.sliderState = sliderState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(Boolean) dragging.getValue()) sliderState.setFloatValue(clamped);
        return Unit.INSTANCE;
    }
}
