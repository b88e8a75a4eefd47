package unnamed;

/**
 * Compose foundation's padding under the names some screens call it by (ComposeComponents pads), and
 * the corners a selection handle's popup is placed by.
 */
public final class LayoutKt {
    public static final CornerAlignment START_CORNER = CornerAlignment.TopLeft;
    public static final CornerAlignment END_CORNER = CornerAlignment.TopRight;

    private LayoutKt() {
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeComponents.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeComponents.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }
}
