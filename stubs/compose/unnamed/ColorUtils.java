package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose graphics' DrawStyle (the fill or stroke a shape is drawn with; Fill extends
 * it), with the statics R8 put on the same class: packing a colour into a long, the colour's ARGB,
 * launching a coroutine, making a composable lambda, providing locals, a local with a computed
 * default, and a container that shows its content.
 *
 * A packed colour keeps 8-bit ARGB in the high 32 bits when its colour space id (the low 6 bits)
 * is 0 (sRGB); other spaces keep half-float red, green and blue at bits 48, 32 and 16 and a 10-bit
 * alpha at bit 6.
 */
public abstract class ColorUtils {
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long fromIntArgb(int argb) {
        return fromArgb(argb);
    }

    public static long fromFloats(float red, float green, float blue, float alpha, kp space) {
        if (space.c == 0) {
            int argb = channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
            return fromArgb(argb);
        }
        int alpha10 = (int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return (Float.floatToFloat16(red) & 0xffffL) << 48 | (Float.floatToFloat16(green) & 0xffffL) << 32
                | (Float.floatToFloat16(blue) & 0xffffL) << 16 | (alpha10 & 0x3ffL) << 6 | (space.c & 0x3fL);
    }

    /** The colour as 8-bit ARGB; the half-float channels of other spaces are clamped as they are. */
    public static int toArgb(long color) {
        if ((color & 0x3f) == 0) {
            return (int) (color >>> 32);
        }
        int alpha = (int) ((color >>> 6 & 0x3ff) * 255.0f / 1023.0f + 0.5f);
        return alpha << 24 | channel(Float.float16ToFloat((short) (color >>> 48))) << 16
                | channel(Float.float16ToFloat((short) (color >>> 32))) << 8 | channel(Float.float16ToFloat((short) (color >>> 16)));
    }

    private static int channel(float value) {
        return (int) (Math.max(0.0f, Math.min(value, 1.0f)) * 255.0f + 0.5f);
    }

    /** launch(scope, context, start, block) with R8's defaults mask: bit 1 takes the empty context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Job launchTask(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return launch(scope, context, block, defaultsMask);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, true, block, composer);
    }

    public static ComposableLambdaImpl createComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** CompositionLocalProvider with one value. */
    public static void g(Object provided, Object content, Object composer, int changed) {
        CompositionLocal.provide(new Object[] {provided}, (Function2) content, (Composer) composer);
    }

    /** CompositionLocalProvider with several values. */
    public static void h(Object[] provided, Object content, Object composer, int changed) {
        CompositionLocal.provide(provided, (Function2) content, (Composer) composer);
    }

    public static void provide(Object provided, Object content, Object composer, int changed) {
        g(provided, content, composer, changed);
    }

    /** compositionLocalWithComputedDefaultOf: a local whose default is computed from the other locals. */
    public static ValueNodeFactory wrap(Function1 compute) {
        ValueNodeFactory local = new ValueNodeFactory(null, (byte) 0);
        local.source = new ComputedHolder(compute);
        return local;
    }

    /** A container with the given modifier that shows its content (with or without a scope). */
    public static void renderComposable(Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        composer.startWidget("Layout").setModifier(modifier);
        if (content instanceof ComposableLambdaImpl lambda && lambda.block instanceof Function3) {
            lambda.invoke(null, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endNode();
    }

    public static long color(long argb) {
        return fromArgb(argb);
    }

    public static long argbToPacked(int argb) {
        return fromIntArgb(argb);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Object composer) {
        return composableLambda(key, block, (Composer) composer);
    }

    /** LazyColumn (modifier, state, content padding, arrangement, ...) as the module's state list calls it. */
    public static void lazyList(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content, Object composer, int changed,
            int defaults) {
        Widgets.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }
}
