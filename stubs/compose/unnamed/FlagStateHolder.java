package unnamed;

/**
 * Stand-in for the library's holder of a shown flag, as ValueTransform's kind 5 reads it; no code
 * here creates one.
 */
public final class FlagStateHolder {
    public ReadableState flag;
}
