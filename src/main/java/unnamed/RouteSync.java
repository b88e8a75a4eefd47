package unnamed;

import java.util.List;

/**
 * The main screen's side effect that keeps, per slot, the last route shown there, so that a page
 * leaving the stack is still drawn while it animates out.
 */
public final class RouteSync implements Producer {
    public final SnapshotList fallbackRoutes;
    public final MutableStateHolder routes;

    public RouteSync(SnapshotList fallbackRoutes, MutableStateHolder routes) {
        this.fallbackRoutes = fallbackRoutes;
        this.routes = routes;
    }

    @Override
    public Object invoke() {
        List stack = (List) routes.getValue();
        for (int slot = 0; slot < stack.size() && slot < fallbackRoutes.size(); slot++) {
            if (fallbackRoutes.get(slot) != stack.get(slot)) fallbackRoutes.set(slot, stack.get(slot));
        }
        return Unit.INSTANCE;
    }
}
