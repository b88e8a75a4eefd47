package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's effect functions: LaunchedEffect, DisposableEffect and
 * SideEffect, each remembered in the caller's group and restarted when one of its keys changes.
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(new Object[]{key}, block, composer);
    }

    /** LaunchedEffect as the Kotlin files call it: a suspend block (a Function2 on the JVM), the composer as a UiComposer. */
    public static void launchedEffect(kotlin.Function block, UiComposer composer, Object key) {
        launchedEffect((Function2) block, (Composer) composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffect(new Object[]{key1, key2}, block, composer);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        boolean invalid = false;
        for (Object key : keys) invalid |= composer.changed(key);
        Object slot = composer.rememberedValue();
        if (invalid || slot == EmptySlot.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.effectScope, block));
        }
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        disposableEffect(new Object[]{key}, effect, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        disposableEffect(new Object[]{key1, key2, key3}, effect, composer);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        boolean invalid = false;
        for (Object key : keys) invalid |= composer.changed(key);
        Object slot = composer.rememberedValue();
        if (invalid || slot == EmptySlot.INSTANCE) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** Compose graphics' ImageBitmapConfig (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu) as the platform's. */
    public static android.graphics.Bitmap.Config bitmapConfig(int config) {
        return switch (config) {
            case 1 -> android.graphics.Bitmap.Config.ALPHA_8;
            case 2 -> android.graphics.Bitmap.Config.RGB_565;
            case 3 -> android.graphics.Bitmap.Config.RGBA_F16;
            case 4 -> android.graphics.Bitmap.Config.HARDWARE;
            default -> android.graphics.Bitmap.Config.ARGB_8888;
        };
    }

    /** Modifier.onGloballyPositioned: the callback is told the node's coordinates once placed (never here: nothing is placed). */
    public static Modifier onPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier;
    }

    /** rememberCoroutineScope's scope; the caller remembers it. */
    public static RememberedCoroutineScope coroutineScope(Object composer) {
        return new RememberedCoroutineScope(((Composer) composer).effectScope);
    }

    public static RememberedCoroutineScope rememberScope(Object composer) {
        return coroutineScope(composer);
    }
}
