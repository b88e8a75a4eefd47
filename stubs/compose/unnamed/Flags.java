package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose helpers that some screens call under this name (ComposeVectorUtils'
 * statics under another): string resources, sp, the Updater steps of the inlined layouts and
 * painterResource, each handed on to the one implementation. An instance is a pair of flags that
 * one of R8's merged lambdas sets.
 */
public final class Flags {
    public boolean selected;
    public boolean checked;

    /** Another of those lambdas' steps on the flags; nothing reads them here, so it leaves them. */
    public static Object applyFlags(Flags flags) {
        return Unit.INSTANCE;
    }

    public static String stringResource(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return ComposeSupport.formattedString(id, args, composer);
    }

    public static long createFloatLong(int value) {
        return ComposeSupport.sp(value);
    }

    public static void updateRememberedValue(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void provideDefaultHolder(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static void markKeyHashUpdated(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static Painter loadVectorPainter(int id, Object composer, int changed) {
        return ComposeNodes.painterResource(id, composer, changed);
    }
}
