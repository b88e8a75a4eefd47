package unnamed;

/**
 * Compose foundation's padding on all sides under the name some screens call it by.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padAll(Modifier modifier, float all) {
        return ComposeComponents.paddingAll(modifier, all);
    }
}
