package unnamed;

/**
 * Stand-in for the UI library's typography local under R8's name; the theme provides it. Its default
 * is a typography whose fourteen styles are the default text style.
 */
public final class dq2 {
    public static final ProvidableLocal a = new ProvidableLocal(defaults());

    private static cq2 defaults() {
        bq2 s = new bq2(PackedColor.Unspecified, 0L, null, 0L, 0, 0L, 127);
        return new cq2(s, s, s, s, s, s, s, s, s, s, s, s, s, s);
    }
}
