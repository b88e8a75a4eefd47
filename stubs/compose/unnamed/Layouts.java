package unnamed;

/**
 * Stand-in for Compose foundation's Box under the name the headphones' page calls it by: its content
 * in a plain layout (the alignment only places it).
 */
public final class Layouts {
    private Layouts() {
    }

    public static void place(Object alignment, ContentBlock content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startWidget("Layout");
        content.invoke(null, c, 0);
        c.endNode();
    }
}
