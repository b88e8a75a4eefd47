package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: composed modifiers would be expanded in the
 * composition; here a modifier is used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return modifier;
    }
}
