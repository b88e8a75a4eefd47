/*
 * Each invocation passes the tab and the caller's composer to owner.renderTab with a fixed 49, so
 * owner and tab must be set first.
 */
package unnamed;

/**
 * Replays PolicyKind.renderTab for the overlay entry tab.
 */
public final class TabActionLambda implements BiAction {
    public PolicyKind owner;
    public TabItem tab;

    public TabActionLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.renderTab(tab, (Composer) composer, 49);
        return Unit.INSTANCE;
    }
}
