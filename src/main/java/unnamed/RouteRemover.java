package unnamed;

import java.util.List;

/**
 * Called when a slot's page has animated out: the slot forgets that page unless the stack shows a
 * page there again.
 */
public final class RouteRemover implements Producer {
    public SnapshotList fallbackRoutes;
    public int index;
    public MutableStateHolder routes;

    @Override
    public Object invoke() {
        if (((List) routes.getValue()).size() <= index) fallbackRoutes.set(index, null);
        return Unit.INSTANCE;
    }
}
