package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for pieces of Compose runtime and UI that the screens call through facades: string
 * resources read through the local context (stringResource), text sizes in sp (Int.sp), the
 * Updater steps of the inlined layouts, modifier materializing, and the changed flags that a
 * replayed call passes on.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static String stringResource(int id, Object composer) {
        return context(composer).getResources().getString(id);
    }

    public static String string(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, Object composer) {
        return context(composer).getResources().getString(id, args);
    }

    private static Context context(Object composer) {
        return (Context) ((Composer) composer).consume(AndroidCompositionLocals.LocalContext);
    }

    /** A TextUnit of type sp, packed with the float's bits. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    /** Updater.set: applies the setter to the current node when the value changed. */
    public static void setNode(Function2 setter, Object composer, Object value) {
        ((Composer) composer).set(value, setter);
    }

    public static void setNodeValue(Function2 setter, Object composer, Object value) {
        setNode(setter, composer, value);
    }

    /** The key hash went through its setter already; nothing else keeps it here. */
    public static void applyKeyHash(Object composer) {
    }

    public static void finishNodeSetup(Object composer) {
        applyKeyHash(composer);
    }

    /**
     * Composer.materialize: each ComposedModifier (WrappedModifier) of the chain is replaced by the
     * modifier its factory builds in this composition, itself materialized.
     */
    public static Modifier materialize(Object composer, Modifier modifier) {
        if (modifier.all((Action) e -> !(e instanceof WrappedModifier))) return modifier;
        return (Modifier) modifier.foldIn(NoopModifier.instance, (BiAction) (acc, e) -> ((Modifier) acc).then(
                e instanceof WrappedModifier w
                        ? materialize(composer, (Modifier) w.factory.invoke(NoopModifier.instance, composer, 0))
                        : (Modifier) e));
    }

    /** updateChangedFlags: a parameter marked different counts as the same when the call is replayed. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return flags & ~0x36db6db6 | low | high >> 1 | low << 1 & high;
    }
}
