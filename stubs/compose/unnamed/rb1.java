package unnamed;

/**
 * The value the theme provides for one of its locals, under the name R8 gave it (a).
 */
public final class rb1 {
    public static final rb1 a = new rb1();
}
