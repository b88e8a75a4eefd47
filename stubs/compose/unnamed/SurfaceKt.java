package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the library's Surface and outlined Surface: a container of the given shape and
 * colour (only painted) holding its content.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Modifier modifier, long color, float cornerRadius, Object border, float elevation,
            float shadowElevation, boolean clip, Function2 content, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Layout");
        node.setModifier(modifier);
        content.invoke(c, 0);
        c.endNode();
    }

    /** The outlined Surface, whose content is laid out in a row. */
    public static void OutlinedSurface(Modifier modifier, long color, boolean outlined, boolean b, Object border,
            Function3 content, Object composer, int changed) {
        Surface(modifier, color, 0.0F, border, 0.0F, 0.0F, false, (Function2) (c, ch) -> content.invoke(RowScopeImpl.INSTANCE, c, ch),
                composer, changed);
    }
}
