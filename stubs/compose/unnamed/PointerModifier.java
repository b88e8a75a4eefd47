package unnamed;

/**
 * Stand-in for Compose UI's pointerInput: no pointer events reach a node here, so the handler never
 * runs; the modifier keeps its arguments and returns the chain.
 */
public final class PointerModifier {
    private PointerModifier() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Object handler) {
        return modifier;
    }
}
