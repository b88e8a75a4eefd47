package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' ThrowingCollector: a collector that failed, which throws its error on every emit. */
public final class FailedCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final Throwable error;

    public FailedCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return FailedCollector.<RuntimeException>rethrow(error);
    }

    static <T extends Throwable> Object rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
