package unnamed;

/** Stand-in for Compose runtime's wrapper that marks a flow as stable for composition; it only holds its source. */
public final class WrappedFlow implements FlowSource {
    public FlowSource source;

    /** Collects the source's values, each only when it differs from the one before. */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(source).collect(collector, continuation);
    }
}
