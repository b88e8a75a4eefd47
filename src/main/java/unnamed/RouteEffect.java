/*
 * A coroutine body that runs once per launch and pops the last route off the shared route stack
 * when the headphones are not fully connected, the screen is at its root route and PrimaryRoute is
 * on top.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect on the headphones' connection: the headphones' page, on top of the
 * stack, closes once they are no longer fully connected.
 */
public final class RouteEffect extends SuspendLambdaBase implements BiAction {
    public final boolean fullyConnected;
    public final boolean atRootRoute;
    public final MutableStateHolder routes;

    /**
     * The arity 2 goes to the base class; the flags are final, so changed values need a new
     * effect.
     */
    public RouteEffect(boolean fullyConnected, boolean atRootRoute, MutableStateHolder routes, Continuation completion) {
        super(2, completion);
        this.fullyConnected = fullyConnected;
        this.atRootRoute = atRootRoute;
        this.routes = routes;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RouteEffect(fullyConnected, atRootRoute, routes, completion);
    }

    /**
     * Each call builds a fresh copy bound to the given completion and runs it at once with Unit as
     * its result.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RouteEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List stack = (List) routes.getValue();
        // Reading the top with get(size - 1) throws IndexOutOfBoundsException on an empty stack;
        // PrimaryRoute is matched by identity.
        if (!fullyConnected && atRootRoute && stack.get(stack.size() - 1) == PrimaryRoute.instance) {
            LayoutUtils.removeLastItem(routes);
        }
        return Unit.INSTANCE;
    }
}
