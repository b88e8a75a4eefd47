package unnamed;

/**
 * Compose foundation's Modifier.background(color, shape) under the name some screens call it by.
 */
public final class VectorStyleable {
    public static Modifier backgroundColor(Modifier modifier, long color, Object shape) {
        return ModifierOps.background(modifier, color, shape);
    }
}
