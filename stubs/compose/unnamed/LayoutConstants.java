package unnamed;

/**
 * Compose foundation's Box without content, under the name some screens call it by.
 */
public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static void Box(Modifier modifier, SlotComposer composer, int changed) {
        BoxKit.box(modifier, (Composer) composer, changed);
    }
}
