package unnamed;

/**
 * Stand-in for Compose foundation's Canvas: a plain layout of its modifier; the draw block is kept
 * by the caller, not run, as nothing is drawn.
 */
public final class CanvasLayout {
    private CanvasLayout() {
    }

    public static void Canvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
        LayoutNode node = ((Composer) composer).startWidget("Layout");
        node.setModifier(modifier);
        ((Composer) composer).endNode();
    }
}
