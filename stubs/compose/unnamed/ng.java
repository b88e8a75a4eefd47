package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose functions that R8 merged into one class, under that class's R8 name; each
 * hands on to ColorUtils, which holds them: Color from an ARGB long or int (f, e) and back (Q), the
 * remembered composable lambda (O), and CompositionLocalProvider with one value (g) or several (h).
 */
public final class ng {
    private ng() {
    }

    public static long f(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    public static long e(int argb) {
        return ColorUtils.fromIntArgb(argb);
    }

    public static int Q(long color) {
        return ColorUtils.toArgb(color);
    }

    public static ComposableLambdaImpl O(int key, Object block, Object composer) {
        return ColorUtils.lambda(key, block, composer);
    }

    public static void g(Object provided, Function2 content, Object composer, int changed) {
        ColorUtils.g(provided, content, composer, changed);
    }

    public static void h(Object[] provided, Function2 content, Object composer, int changed) {
        ColorUtils.h(provided, content, composer, changed);
    }
}
