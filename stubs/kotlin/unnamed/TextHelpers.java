package unnamed;

/**
 * Kotlin's text helpers under another name; each hands on to the served library.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
