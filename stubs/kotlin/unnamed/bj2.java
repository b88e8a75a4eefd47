package unnamed;

/**
 * String helpers of the Kotlin runtime under a lost name; each hands on to the served library.
 */
public final class bj2 {
    private bj2() {
    }

    public static boolean D0(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean w0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }
}
