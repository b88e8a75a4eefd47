package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality helpers of the Kotlin runtime, and Compose's modifier materializing that R8 merged
 * with them; each hands on to its one implementation.
 */
public final class ValueEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    public static Modifier resolve(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
