package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Helpers that the screens call under one name: the Compose ones (string resources, sp, the node
 * setters of the inlined layouts, the changed flags of a replayed call) hand on to ComposeSupport;
 * the cached icons are kept here.
 */
public final class ComposeVectorUtils {
    public static ImageVector cachedVolumeUpA;
    public static ImageVector cachedVolumeUpB;

    private ComposeVectorUtils() {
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

    public static long sp(int value) {
        return ComposeSupport.sp(value);
    }

    public static long fontSize(int value) {
        return ComposeSupport.sp(value);
    }

    public static void updateRememberedValue(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void set(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void provideDefaultHolder(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static void syncKeyHash(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static int spreadBits(int flags) {
        return ComposeSupport.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return ComposeSupport.updateChangedFlags(flags);
    }
}
