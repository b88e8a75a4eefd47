package unnamed;

/**
 * Stand-in for the library's sheet state: its current value, a state so that a change recomposes
 * the sheet; SAVER keeps it across a recreation as its value.
 */
public final class SheetState {
    public static final Converter SAVER = new Converter(state -> ((SheetState) state).getValue(), value -> new SheetState((SheetValue) value));
    private final MutableStateHolder value;

    public SheetState(SheetValue initialValue) {
        value = StateFactory.mutableStateOf(initialValue);
    }

    public SheetValue getValue() {
        return (SheetValue) value.getValue();
    }

    public void setValue(SheetValue newValue) {
        value.setValue(newValue);
    }
}
