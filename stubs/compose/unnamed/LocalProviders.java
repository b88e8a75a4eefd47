package unnamed;

/**
 * Stand-in for Compose UI's platform composition locals under the names some files of the first
 * commit read them by; each is the one in AndroidCompositionLocals (LocalConfiguration is read
 * for the window's container size: the window info).
 */
public final class LocalProviders {
    public static final ProvidableLocal LocalDensity = AndroidCompositionLocals.LocalDensity;
    public static final ProvidableLocal LocalConfiguration = AndroidCompositionLocals.LocalWindowInfo;

    private LocalProviders() {
    }
}
