package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose functions that the screens call under this facade's names; each hands on
 * to ComposeSupport.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void set(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void syncCompositeKeyHash(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static long sp(int value) {
        return ComposeSupport.sp(value);
    }

    public static Painter painterResource(int id, Object composer, int changed) {
        android.content.Context context = (android.content.Context) ((Composer) composer).consume(AndroidCompositionLocals.LocalContext);
        return new ResourcePainter(id, context.getResources().getResourceEntryName(id));
    }

    public static String stringResource(int id, Object composer) {
        return ComposeSupport.stringResource(id, composer);
    }

    /**
     * The library's dropdown menu: a "Menu" node, "expanded" or "collapsed", with onDismiss and
     * (when given as a one-argument function) onToggle; its items are composed inside while it is
     * expanded.
     */
    public static void dropdown(boolean expanded, Modifier modifier, Object o, PopupPosition position, boolean b,
            Object onDismiss, Object onToggle, float maxHeight, boolean enabled, Function2 content, Object composer,
            int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Menu");
        node.state = expanded ? "expanded" : "collapsed";
        node.enabled = enabled;
        if (onDismiss instanceof kotlin.jvm.functions.Function0 dismiss) node.onDismiss = dismiss;
        if (onToggle instanceof kotlin.jvm.functions.Function1 toggle) node.onToggle = toggle;
        node.setModifier(modifier);
        if (expanded) content.invoke(c, 0);
        c.endNode();
    }
}
