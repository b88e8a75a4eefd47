package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Statics that R8 merged under a lost name: Kotlin runtime helpers and Compose's modifier
 * materializing; each hands on to its one implementation.
 */
public final class kg {
    private kg() {
    }

    public static boolean j(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }

    public static Continuation A(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static Modifier I(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
