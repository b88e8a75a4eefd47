package unnamed;

/**
 * Stand-in for Compose functions that R8 merged into one class: a text unit in sp (r), a rounded
 * rectangle (c), a string resource (L) and an inlined layout's key hash update (G).
 */
public final class uc1 {
    private uc1() {
    }

    public static long r(int value) {
        return ComposeSupport.sp(value);
    }

    /** A RoundRect whose corners share one radius (x in the high 32 bits, y in the low). */
    public static RoundRect c(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRect(left, top, right, bottom, cornerRadius);
    }

    public static String L(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    public static void G(Object composer) {
        NodeUpdater.updateCompositeKeyHash(composer);
    }
}
