package unnamed;

import java.util.List;

/**
 * The items of ComposeComponents.ListPickerContent's list (kind 3): one row for each shown log
 * entry (first), which copies the entry when clicked.
 */
public final class ItemsLambdas implements Action {
    public final byte kind;
    public List first;

    public ItemsLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (Object entry : first) {
            scope.item(null, null, new ComposableLambdaImpl(-1, true, (ChoiceAction) (itemScope, composer, changed) -> {
                ComposeComponents.CopyToClipboardButton((LogEntry) entry, (ah0) composer, 0);
                return Unit.INSTANCE;
            }));
        }
        return Unit.INSTANCE;
    }
}
