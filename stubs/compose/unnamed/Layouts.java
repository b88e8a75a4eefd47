package unnamed;

/**
 * Compose foundation's Box under the name the headphones' page calls it by, without a modifier;
 * hands on to ComposeComposablesKt.Box.
 */
public final class Layouts {
    private Layouts() {
    }

    public static void place(Object alignment, ContentBlock content, Object composer, int changed) {
        ComposeComposablesKt.Box(null, alignment, content, composer, changed, 0);
    }
}
