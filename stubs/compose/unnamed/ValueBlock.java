package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the library's collectors that move an animated value to each new target (R8's
 * merged lambdas, kinds 0 and 3; arg1 the animated value). Animated values are at their target
 * here, so there is nothing to move.
 */
public final class ValueBlock implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public Object arg1;
    public Object arg2;

    public ValueBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
