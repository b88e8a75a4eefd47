package unnamed;

import java.util.List;

/**
 * Statics that R8 merged under one name: collection helpers of the Kotlin runtime, and Compose
 * calls that hand on to their stand-ins.
 */
public final class Collections2 {
    private Collections2() {
    }

    /** The UI library's list item (NodeUtils'). */
    public static void SettingsItem(Object modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object leftAction, Object rightActions, Object insideMargin, Object holdDownState, Producer onClick,
            Object interactionSource, boolean enabled, boolean selected, Object colors, Object composer, int changed,
            int changed1, int defaults) {
        NodeUtils.listItem(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions, insideMargin,
                holdDownState, onClick, interactionSource, enabled, selected, colors, (Composer) composer, changed, changed1, defaults);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static CommandList createSetBuilder() {
        return new CommandList();
    }

    /**
     * Returns the same set, still mutable, so adds after build succeed; Kotlin's SetBuilder.build
     * makes the builder read-only, and later changes throw.
     */
    public static java.util.Set build(CommandList set) {
        return set;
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
