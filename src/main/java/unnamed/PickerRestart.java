package unnamed;

/**
 * ComposeComponents' restart blocks (R8's merged lambdas): each composes its composable again with
 * the arguments of its last call. Kind 0 is DurationPickerDialog, kind 3 ListPickerContent.
 */
public final class PickerRestart implements BiAction {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PickerRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            ComposeComponents.DurationPickerDialog((Boolean) first, (Integer) second, (Producer) third, (Action) fourth, (ah0) composer, 1);
        } else {
            ComposeComponents.ListPickerContent((Modifier) third, (LayoutScope) fourth, (Integer) second, (Boolean) first, (ah0) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
