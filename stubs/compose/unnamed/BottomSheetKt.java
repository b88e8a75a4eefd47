package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the library's bottom sheet that expands and collapses: a "Sheet" node whose state is
 * "expanded" or "collapsed"; toggling it moves the sheet. Its content is composed inside.
 */
public final class BottomSheetKt {
    public static final SheetDefaults DEFAULTS = new SheetDefaults();

    private BottomSheetKt() {
    }

    public static void BottomSheet(Modifier modifier, SheetState state, long color, boolean b1, boolean b2, float f1,
            float f2, Object o1, Object o2, Object o3, Function3 content, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Sheet");
        node.state = state.getValue() == SheetValue.Expanded ? "expanded" : "collapsed";
        node.onToggle = (Action) expand -> {
            state.setValue((Boolean) expand ? SheetValue.Expanded : SheetValue.Collapsed);
            return Unit.INSTANCE;
        };
        node.setModifier(modifier);
        content.invoke(ContentState.INSTANCE, c, 0);
        c.endNode();
    }
}
