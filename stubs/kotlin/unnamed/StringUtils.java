package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String takeLast(String text, int count) {
        return StringsKt.takeLast(text, count);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** indexOf with Kotlin's default (case-sensitive) when bit 4 of mask is set. */
    public static int indexOf(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    public static boolean regionMatches(String text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
