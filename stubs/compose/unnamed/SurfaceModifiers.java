package unnamed;

/**
 * Stand-in for Compose material's surface modifier (shape, colour, shadow): it only paints, so it
 * keeps its arguments and returns the chain.
 */
public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static Modifier surface(Modifier modifier, long color, Object shape, Object composer, int changed) {
        return modifier;
    }
}
