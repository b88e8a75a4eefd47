package unnamed;

/**
 * Stand-in for Compose runtime's state factories under the names some files of the first commit
 * call them by; each hands on to StateFactory.
 */
public final class StateKit {
    private StateKit() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static BooleanState rememberUpdatedState(Object value, Object composer) {
        return StateFactory.rememberUpdatedState(value, (Composer) composer);
    }
}
