package unnamed;

/**
 * Compose graphics' cache of colour space connectors, by the pair of space ids.
 */
public final class TransformCache {
    public static final IntKeyedMap cache = new IntKeyedMap();
}
