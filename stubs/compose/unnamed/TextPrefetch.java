package unnamed;

/**
 * Stand-in for Compose foundation's text layout prefetch: the executor that lays texts out ahead
 * (none here, as nothing is measured), and whether the device has cores enough for it.
 */
public final class TextPrefetch {
    public static final ProvidableLocal executorLocal = new ProvidableLocal(null);
    public static Boolean multiCore;

    private TextPrefetch() {
    }
}
