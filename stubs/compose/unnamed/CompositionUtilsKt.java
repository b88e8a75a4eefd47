package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's LaunchedEffect under the names some files of the first commit call
 * it by; each hands on to Effects.
 */
public final class CompositionUtilsKt {
    private CompositionUtilsKt() {
    }

    public static void LaunchedEffectAsync(Object key1, Object key2, Function2 block, Object composer) {
        Effects.launchedEffect(key1, key2, block, (Composer) composer);
    }

    public static void LaunchedEffectKeyed(Function2 block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }
}
