package unnamed;

/**
 * Statics that R8 merged under one name: equality of the Kotlin runtime and Compose's modifier
 * materializing; each hands on to its one implementation.
 */
public final class KtHelpers {
    private KtHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
