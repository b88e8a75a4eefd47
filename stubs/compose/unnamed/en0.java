package unnamed;

/**
 * Stand-in for one of the UI library's composition locals under R8's name; the theme provides
 * the colour holder (hb1) its indication draws with through it.
 */
public final class en0 {
    public static final ProvidableLocal a = new ProvidableLocal(null);
}
