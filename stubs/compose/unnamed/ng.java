package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose functions that R8 merged into one class: Color from an ARGB long or int (f,
 * e; the colour is sRGB, ARGB in the high 32 bits) and back (Q), the remembered composable lambda
 * (O), and CompositionLocalProvider with one value (g) or several (h).
 */
public final class ng {
    private ng() {
    }

    public static long f(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long e(int argb) {
        return f(argb);
    }

    public static int Q(long color) {
        return (int) (color >>> 32);
    }

    public static ComposableLambdaImpl O(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }

    public static void g(Object provided, Function2 content, Object composer, int changed) {
        CompositionLocal.provide(new Object[]{provided}, content, (Composer) composer);
    }

    public static void h(Object[] provided, Function2 content, Object composer, int changed) {
        CompositionLocal.provide(provided, content, (Composer) composer);
    }
}
