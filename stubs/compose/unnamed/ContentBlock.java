package unnamed;

/**
 * Stand-in for Compose runtime's ComposableLambda under the name some files of the first commit
 * declare it (ComposableLambdaImpl implements it), with the names they invoke it by: render, g and
 * c with one argument before the composer, draw with the changed flags first.
 */
public interface ContentBlock extends BiAction, ChoiceAction, QuadFunction {
    default Object render(Object first, Object composer, int changed) {
        return invoke(first, composer, changed);
    }

    default Object g(Object first, Object composer, int changed) {
        return invoke(first, composer, changed);
    }

    default Object c(Object first, Object composer, int changed) {
        return invoke(first, composer, changed);
    }

    default Object draw(int changed, Object composer) {
        return invoke(composer, changed);
    }
}
