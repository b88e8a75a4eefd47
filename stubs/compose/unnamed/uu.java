package unnamed;

/**
 * Stand-in for one of the UI library's composition locals under R8's name; the theme provides
 * its content colour through it.
 */
public final class uu {
    public static final ProvidableLocal a = new ProvidableLocal(null);
}
