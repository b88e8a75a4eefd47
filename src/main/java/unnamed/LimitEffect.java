package unnamed;

/**
 * ComposeComponents' list limit (R8's merged suspend lambda, kind 2), keyed on the limit: the list
 * shows up to limit of its entries.
 */
public final class LimitEffect implements SuspendFunction2 {
    public final byte kind;
    public final int limit;
    public final Object entries;
    public final IntStateHolder visibleCount;

    public LimitEffect(int limit, Object entries, IntStateHolder visibleCount, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.limit = limit;
        this.entries = entries;
        this.visibleCount = visibleCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((MutableIntState) visibleCount).setIntValue(limit);
        return Unit.INSTANCE;
    }
}
