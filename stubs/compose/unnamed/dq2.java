package unnamed;

/**
 * Stand-in for the UI library's typography local under R8's name; the theme provides it.
 */
public final class dq2 {
    public static final ProvidableLocal a = new ProvidableLocal(null);
}
