package unnamed;

/**
 * Small functions of the main screen, picked by kind: kind 12 reads a state's value, kind 13 closes
 * the page on top of the route stack; kind 11 is the app picker's sort key of an entry (package
 * name, label): its label in lower case.
 */
public final class ValueLambda implements Producer, Action {
    public final byte kind;
    public MutableStateHolder state;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    public ValueLambda(MutableStateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            LayoutUtils.removeLastItem(state);
            return Unit.INSTANCE;
        }
        return state.getValue();
    }

    @Override
    public Object invoke(Object entry) {
        return ((String) ((kotlin.Pair) entry).getSecond()).toLowerCase(java.util.Locale.ROOT);
    }
}
