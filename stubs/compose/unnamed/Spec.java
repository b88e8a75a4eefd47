package unnamed;

/** Stand-in for an anchored (expandable) state: its current value as a state, and its lazily resolved value as its saver reads it. */
public final class Spec {
    public ReadableState state;
    public kotlin.Lazy lazyValue;
}
