package unnamed;

import android.text.Spanned;

/**
 * Compose runtime's mutableStateOf (z) and a spanned-text check (v: whether the text carries a span
 * of the class) under R8's name; z hands on to StateFactory.
 */
public final class sc1 {
    private sc1() {
    }

    public static BooleanState z(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static boolean v(Spanned text, Class type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
