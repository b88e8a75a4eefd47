package unnamed;

/**
 * Stand-in for the backdrop container of the main screen's panel: it keeps whether the backdrop
 * blurs and whether a page lies over the tabs (nothing is drawn) and composes its content.
 */
public final class PanelTransitions {
    private PanelTransitions() {
    }

    public static void animateVisibility(boolean blurred, boolean initial, boolean overlaid, Object content, Object composer, int changed, int defaults) {
        ((Composer) composer).startReplaceGroup(-1084245080);
        ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        ((Composer) composer).endReplaceGroup();
    }
}
