package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Element: one element of a modifier chain.
 */
public interface ModifierElement extends Modifier {
    @Override
    default Object foldIn(Object initial, BiAction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean all(Action predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
