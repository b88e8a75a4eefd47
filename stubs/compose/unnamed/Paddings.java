package unnamed;

/**
 * Compose foundation's symmetric padding under the name some screens call it by.
 */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeComponents.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }
}
