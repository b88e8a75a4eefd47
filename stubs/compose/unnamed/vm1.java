package unnamed;

/**
 * Stand-in for one of the UI library's composition locals under R8's name; the theme provides
 * rb1's value through it.
 */
public final class vm1 {
    public static final ProvidableLocal a = new ProvidableLocal(null);
}
