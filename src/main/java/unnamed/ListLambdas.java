/*
 * Fills a lazy list with one Text row for each mode in second, in that collection's order, and
 * marks the row for the current mode held in third as selected.
 */
package unnamed;

import java.util.Collection;

/**
 * The items of ComposeComponents.CollectionSection's list (kind 5): one a mode, the current one
 * marked.
 */
public final class ListLambdas implements Action {
    public BroadcastState first;
    public Collection second;
    public BroadcastMode third;
    public SourceHolder fourth;

    public ListLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (Object mode : second) {
            scope.item(mode, null, new ComposableLambdaImpl(-1, true, (ChoiceAction) (itemScope, composer, changed) -> {
                LayoutNode node = ((Composer) composer).startWidget("Text");
                node.text = String.valueOf(mode);
                // The check uses ==, so only the very instance held in third is marked; every
                // other row gets a null state.
                node.state = mode == third ? "selected" : null;
                ((Composer) composer).endNode();
                return Unit.INSTANCE;
            }));
        }
        return Unit.INSTANCE;
    }
}
