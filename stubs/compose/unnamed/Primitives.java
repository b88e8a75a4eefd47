package unnamed;

/**
 * Statics that R8 merged under one name: packing two floats into one long, and Compose's Spacer;
 * each hands on to its one implementation.
 */
public final class Primitives {
    private Primitives() {
    }

    public static long pack(float first, float second) {
        return InlineDensity.pack(first, second);
    }

    public static void spacer(Object composer, Modifier modifier) {
        BundleUtils.spacer((Composer) composer, modifier);
    }
}
