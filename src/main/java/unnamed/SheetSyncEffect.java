package unnamed;

/** ComposeUtils' sheet sync (R8's merged suspend lambda), keyed on expanded: the sheet expands or collapses with it. */
public final class SheetSyncEffect implements SuspendFunction2 {
    public final boolean expanded;
    public final SheetState sheetState;

    public SheetSyncEffect(boolean expanded, SheetState sheetState, kotlin.coroutines.Continuation continuation) {
        this.expanded = expanded;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheetState.setValue(expanded ? SheetValue.Expanded : SheetValue.Collapsed);
        return Unit.INSTANCE;
    }
}
