package unnamed;

/** Stand-in for a drag's scope block (R8's merged lambda, kind 18; arg1 the drag's start, arg2 its node): no pointer drags here, so it has nothing to follow. */
public final class ScopeBlock implements SuspendFunction2 {
    public final int kind;
    public Object arg1;
    public Object arg2;

    public ScopeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
