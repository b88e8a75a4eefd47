package unnamed;

/**
 * ComposeComponents' slider finish (R8's merged lambda, kind 0): the drag ends, and the rounded
 * position, kept in range, is handed to onValueChange when it differs from the clamped value.
 */
public final class SliderChangeLambdas implements Producer {
    public final byte kind;
    public int first;
    public MutableStateHolder second;
    public IntRange third;
    public Action fourth;
    public zo1 fifth;

    public SliderChangeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        second.setValue(Boolean.FALSE);
        int value = ComposeHelpers.coerceInInt(Math.round(fifth.g()), third.first, third.last);
        if (value != first) fourth.invoke(value);
        return Unit.INSTANCE;
    }
}
