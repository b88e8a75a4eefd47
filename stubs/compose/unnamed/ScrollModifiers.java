package unnamed;

/**
 * Stand-in for Compose foundation's clip to a shape: it only paints, so it keeps its arguments and
 * returns the chain.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier clipTo(Modifier modifier, Object shape) {
        return modifier;
    }
}
