package unnamed;

/**
 * Stand-in for Compose functions that R8 merged into one class: the coroutine scope of the
 * composition (x, rememberCoroutineScope's; the caller remembers it), handed on to Effects.
 */
public final class z03 {
    private z03() {
    }

    public static RememberedCoroutineScope x(Object composer) {
        return Effects.coroutineScope(composer);
    }
}
