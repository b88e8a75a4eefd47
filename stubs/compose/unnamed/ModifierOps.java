package unnamed;

/**
 * Stand-in for Compose foundation's background and offset modifiers: they only paint or place, so
 * each keeps its arguments and returns the chain.
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }

    public static Modifier offset(Modifier modifier, Object offset) {
        return modifier;
    }
}
