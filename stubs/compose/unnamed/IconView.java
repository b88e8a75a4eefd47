package unnamed;

/**
 * Compose Material's Icon under the name the play/pause icon calls it by; hands on to IconsKt.Icon.
 */
public final class IconView {
    private IconView() {
    }

    public static void draw(Object icon, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        IconsKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
