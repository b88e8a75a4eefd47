package unnamed;

/**
 * The empty modifier and a rounded background under the names some screens use: the background only
 * paints, so it keeps its arguments and returns the chain.
 */
public final class Modifiers {
    public static final NoopModifier base = NoopModifier.instance;

    private Modifiers() {
    }

    public static Modifier roundedBackground(Modifier modifier, long color, float cornerRadius, Object composer, int changed) {
        return modifier;
    }
}
