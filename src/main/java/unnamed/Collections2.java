package unnamed;

import java.util.List;

/**
 * Statics that R8 merged under one name: collection helpers of the Kotlin runtime, and Compose
 * calls that hand on to their stand-ins.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionUtils.lastIndex(list);
    }

    public static void drawCanvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
        CanvasLayout.Canvas(modifier, onDraw, composer, changed);
    }

    public static Object searchBeyondBounds(Object node, int direction, Object block) {
        return BeyondBoundsSearch.searchBeyondBounds(node, direction, block);
    }
}
