package unnamed;

/**
 * Stand-in for Compose UI's ContentScale as an image is given it; nothing is laid out, so it holds
 * nothing.
 */
public final class TintDefaults {
    public static final TintDefaults DEFAULT = new TintDefaults();
}
