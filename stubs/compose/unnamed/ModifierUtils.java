package unnamed;

/**
 * Compose UI's semantics properties and modifier materializing as the screens call them: a shape set
 * for accessibility is not read here, and a modifier is used as it is.
 */
public final class ModifierUtils {
    public static final PropertyKey[] properties = new PropertyKey[0];
    public static final PropertyKey[] delegatedProperties = properties;
    public static final ModifierElement[] ELEMENTS = new ModifierElement[0];

    private ModifierUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void bindSource(ModifierScope scope, Object shape) {
    }

    /** A semantics property set to a value; nothing reads it here. */
    public static void setProperty(ModifierScope scope, Object value) {
    }
}
