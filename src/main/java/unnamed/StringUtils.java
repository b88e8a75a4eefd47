package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class StringUtils {
    private StringUtils() {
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
}
