package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's ComputedValueHolder: a default computed from the other locals
 * provided where the local is read.
 */
public final class ComputedHolder implements LocalValueHolder {
    public final Function1 compute;

    public ComputedHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object readValue(CompositionLocalMap map) {
        return compute.invoke(map);
    }
}
