package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a flow collector of the library's (R8's merged lambda, kind 0; arg1 to arg3 its captures); its body is not in the first commit: it takes each value and does nothing. */
public final class CollectBlock implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public Object arg1;
    public Object arg2;
    public Object arg3;

    public CollectBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
