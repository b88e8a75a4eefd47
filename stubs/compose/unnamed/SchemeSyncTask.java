package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the library's job that a scheme snapshot launches on its scope (R8's merged lambda,
 * by kind). Nothing is drawn here, so it ends at once.
 */
public final class SchemeSyncTask implements SuspendFunction2 {
    final Object snapshot;
    final byte kind;

    public SchemeSyncTask(Object snapshot, Continuation continuation, byte kind) {
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
