package unnamed;

/**
 * Stand-in for the type of Compose runtime's Composer.Empty under one more name that a file reads it by.
 */
public interface Sentinel {
    // The start alignment of a box and the Updater steps of an inlined layout, as PolicyKind holds them.
    BiasAlignment centerOrigin = PolicyKind.center;
    DispatchFunction setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
    DispatchFunction setCompositionLocalMap = PolicyKind.SET_LOCALS;
    DispatchFunction setCompositeKeyHash = PolicyKind.SET_KEY_HASH;
    DispatchFunction setModifier = PolicyKind.SET_MODIFIER;
}
