/*
 * Wraps another continuation and forwards resumeWith to it, while reporting its own context.
 * getCallerFrame returns the delegate only when that delegate is itself a CallerFrame, and null
 * otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation implements Continuation, CallerFrame {
    public Continuation delegate;
    public Context3 context;

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final Context3 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
