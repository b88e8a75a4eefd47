package unnamed;

/**
 * Stand-in for Compose foundation's Canvas: a box without content (BoxKit's) holding its modifier;
 * the draw block is not run, as nothing is drawn.
 */
public final class CanvasLayout {
    private CanvasLayout() {
    }

    public static void Canvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
        BoxKit.box(modifier, (Composer) composer, changed);
    }
}
