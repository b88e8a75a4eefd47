package unnamed;

/**
 * ComposeUtils' slider finish (R8's merged lambda, kind 0): the drag ends, and the rounded position
 * is handed to onValueChange when it differs from the value the slider started from.
 */
public final class SliderFinishedLambda implements Producer {
    public final byte kind;
    public int initialValue;
    public Action onValueChange;
    public MutableStateHolder dragging;
    public FloatState sliderState;

    public SliderFinishedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dragging.setValue(Boolean.FALSE);
        int value = Math.round(sliderState.getFloatValue());
        if (value != initialValue) onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
