package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's effect functions under the names some files of the first commit
 * call them by; each hands on to Effects.
 */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void launchedEffect(Function2 block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Object composer) {
        Effects.launchedEffect(key1, key2, block, (Composer) composer);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Object composer) {
        Effects.launchedEffect(keys, block, (Composer) composer);
    }

    /** The two above with a Kotlin suspend block (a Function2 on the JVM). */
    public static void launchedEffect2(Object key1, Object key2, kotlin.Function block, Object composer) {
        launchedEffect2(key1, key2, (Function2) block, composer);
    }

    public static void launchedEffectKeys(Object[] keys, kotlin.Function block, Object composer) {
        launchedEffectKeys(keys, (Function2) block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Object composer) {
        Effects.disposableEffect(key, effect, (Composer) composer);
    }

    public static void sideEffect(Function0 effect, Object composer) {
        Effects.sideEffect(effect, (Composer) composer);
    }

    public static RememberedCoroutineScope createScope(Object composer) {
        return Effects.coroutineScope((Composer) composer);
    }
}
