package unnamed;

/**
 * Statics that R8 merged under one name: comparison helpers of the Kotlin runtime, and Compose
 * calls that hand on to their stand-ins.
 */
public final class Arrays2 {
    private Arrays2() {
    }

    /** LazyLayoutItemProvider.findIndexByKey: the provider keeps no keys here, so an item stays at its last known index. */
    public static int findIndexByKey(ItemSource items, Object key, int lastKnownIndex) {
        return lastKnownIndex;
    }

    public static boolean areEqual(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Object composer, ModifierChain modifier) {
        return materializeModifier(composer, (Modifier) modifier);
    }

    public static Modifier materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        Images.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    public static void drawIcon(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        Images.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }
}
