package unnamed;

/**
 * Stand-in for Compose runtime's ProvidedValue: a local and the value a CompositionLocalProvider
 * gives it.
 */
public final class ProvidedEntry implements ProvidedLocal, ProvidedSlot {
    public final CompositionLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final Object state;
    public final boolean canOverride;

    public ProvidedEntry(CompositionLocal local, Object value, boolean explicitNull, Object mutationPolicy, Object state,
            boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
