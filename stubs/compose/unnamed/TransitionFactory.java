package unnamed;

/**
 * Compose animation's fadeIn and fadeOut under the names some files of the first commit call them by.
 */
public final class TransitionFactory {
    private TransitionFactory() {
    }

    public static EnterTransition createEnter(Object spec, int mask) {
        return Transitions.fadeIn(spec, mask);
    }

    public static ExitTransition createExit(Object spec, int mask) {
        return Transitions.fadeOut(spec, mask);
    }
}
