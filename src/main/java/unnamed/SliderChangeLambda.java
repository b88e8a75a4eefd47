package unnamed;

/** ComposeUtils' slider change (R8's merged lambda, kind 0): while the thumb moves, dragging is on and the state follows it. */
public final class SliderChangeLambda implements Action {
    public final byte kind;
    public MutableStateHolder dragging;
    public FloatState sliderState;

    public SliderChangeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        dragging.setValue(Boolean.TRUE);
        sliderState.setFloatValue((Float) value);
        return Unit.INSTANCE;
    }
}
