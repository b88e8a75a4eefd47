package unnamed;

/**
 * Compose's LazyListScope: a lazy list's content adds its items through it, in display order.
 */
public interface LazyListScope {
    void item(Object key, Object contentType, ComposableLambdaImpl content);
}
