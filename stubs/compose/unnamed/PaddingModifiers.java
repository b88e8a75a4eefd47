package unnamed;

/**
 * Compose foundation's padding under the names some screens call it by (ComposeComponents pads).
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeComponents.paddingAll(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeComponents.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeComponents.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeComponents.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }
}
