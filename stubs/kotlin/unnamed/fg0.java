package unnamed;

/**
 * Stand-in for Kotlin's function type of three arguments under R8's name (a composable lambda with
 * a receiver), invoked by its short name c.
 */
public interface fg0 extends ChoiceAction {
    Object c(Object first, Object composer, Object changed);

    @Override
    default Object invoke(Object first, Object composer, Object changed) {
        return c(first, composer, changed);
    }
}
