package unnamed;

/**
 * Compose Material's Icon under the name the sidebar toggle calls it by; hands on to IconsKt.Icon.
 */
public final class AppComponentKt {
    private AppComponentKt() {
    }

    public static void render(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
            int changed, int defaults) {
        IconsKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
