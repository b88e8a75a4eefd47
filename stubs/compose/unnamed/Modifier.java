package unnamed;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of elements, folded from the outside in.
 * then() chains another modifier after this one; NoopModifier is the empty chain.
 */
public interface Modifier extends jc1, ModifierChain {
    Object foldIn(Object initial, BiAction operation);

    boolean all(Action predicate);

    default Modifier then(Modifier other) {
        if (other == NoopModifier.instance) return this;
        ComposedTransform chained = new ComposedTransform();
        chained.first = this;
        chained.second = other;
        return chained;
    }
}
