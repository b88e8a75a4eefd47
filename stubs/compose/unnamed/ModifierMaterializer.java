package unnamed;

/**
 * Compose UI's materializeModifier under the name some files call it by; hands on to
 * ComposeSupport.materialize.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ComposeSupport.materialize(composer, modifier);
    }
}
