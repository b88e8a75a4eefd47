package unnamed;

/**
 * Stand-in for Compose UI's LocalDensity, LocalWindowInfo and LocalTextInputService under the
 * name the detail panels read them by; the text input service has no value here.
 */
public final class DetailsTokens {
    public static final ProvidableLocal density = AndroidCompositionLocals.LocalDensity;
    public static final ProvidableLocal windowInfo = AndroidCompositionLocals.LocalWindowInfo;
    public static final ProvidableLocal textService = new ProvidableLocal(null);

    private DetailsTokens() {
    }
}
