package unnamed;

/**
 * Compose foundation's Spacer under the name some screens call it by (BundleUtils emits it).
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        BundleUtils.spacer(composer, modifier);
    }
}
