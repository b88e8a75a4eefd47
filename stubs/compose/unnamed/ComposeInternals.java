package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose runtime and UI functions that the screens call under this facade's names: the effects
 * hand on to Effects, the dialog and the scaffold to Invalidator's, the insets and node callback to
 * BlendModeUtils'; AnimatedVisibility is written here.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** AnimationState.animateTo: nothing animates here, so the state is at its target at once and the block sees it there. */
    public static void animate(AnimState state, float target, boolean sequentialAnimation, Function1 block) {
        state.value = target;
        block.invoke(state);
    }

    public static void launchedEffect(Function2 block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    public static void runEffect(Function2 block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    public static void twoKeyEffect(Object key1, Object key2, Function2 block, Object composer) {
        Effects.launchedEffect(key1, key2, block, (Composer) composer);
    }

    public static void runKeyedEffect(Object key1, Object key2, Function2 block, Object composer) {
        Effects.launchedEffect(key1, key2, block, (Composer) composer);
    }

    public static void runDisposableEffect(Object key, Function1 effect, Object composer) {
        Effects.disposableEffect(key, effect, (Composer) composer);
    }

    public static void onAction(Object key, Function1 effect, Object composer) {
        Effects.disposableEffect(key, effect, (Composer) composer);
    }

    public static void bindAttrs(Attrs effect, Object composer) {
        Effects.sideEffect(effect::produce, (Composer) composer);
    }

    public static RememberedCoroutineScope rememberScope(Object composer) {
        return Effects.coroutineScope((Composer) composer);
    }

    public static void dialog(boolean visible, Modifier modifier, String title, long titleColor, String summary,
            long summaryColor, long backgroundColor, boolean enableWindowDim, Object onDismiss, Object outsideMargin,
            long insideMargin, long defaultInsets, boolean b1, boolean b2, float f, Function2 content, Object composer,
            int changed, int defaults) {
        Invalidator.dialog(visible, modifier, title, titleColor, summary, summaryColor, backgroundColor,
                enableWindowDim, onDismiss, outsideMargin, insideMargin, defaultInsets, b1, b2, f, content, composer,
                changed, defaults);
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton,
            int fabPosition, Function2 floatingToolbar, int toolbarPosition, Function2 snackbarHost, Function2 popupHost,
            long containerColor, Object contentWindowInsets, Function3 content, Object composer, int changed,
            int defaults) {
        Invalidator.scaffold(modifier, topBar, bottomBar, floatingActionButton, fabPosition, floatingToolbar,
                toolbarPosition, snackbarHost, popupHost, containerColor, contentWindowInsets, content, composer,
                changed, defaults);
    }

    /** WindowInsets.asPaddingValues, handed on to BlendModeUtils. */
    public static PaddingInsets asPadding(Object insets, Object composer) {
        return BlendModeUtils.resolve(insets, (Composer) composer);
    }

    /** The node's size or placement callback, handed on to BlendModeUtils. */
    public static Modifier withNode(Modifier modifier, Action action) {
        return BlendModeUtils.applyAction(modifier, action);
    }

    /**
     * AnimatedVisibility: while the state's target is shown, its content in a "Layout" node with the
     * modifier (nothing animates, so the enter and exit transitions are only kept; the content is
     * given no scope object).
     */
    public static void animatedVisibility(ToggleHolder visibleState, Modifier modifier, Object enter, Object exit,
            String label, Function3 content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(visibleState.get() ? 1 : 0);
        if (visibleState.get()) {
            LayoutNode node = c.startWidget("Layout");
            node.setModifier(modifier);
            content.invoke(null, c, 0);
            c.endNode();
        }
        c.endReplaceGroup();
    }
}
