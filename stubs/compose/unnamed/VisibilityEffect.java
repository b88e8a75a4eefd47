package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a sheet's show and hide effect, launched when visible changes. Nothing animates
 * here: shown, the sheet is at once fully in (fine at 1); hidden, it is at once out (fine at 0),
 * no longer shown, and its onHidden callback (the latest one) runs.
 */
public final class VisibilityEffect implements SuspendFunction2 {
    final boolean wide, visible, expanded;
    final MutableStateHolder shownState, hiddenCallback;
    final Animatable fineAnimation, coarseAnimation;
    final Object keyboard, textService;
    final DensityScope density;

    public VisibilityEffect(boolean wide, boolean visible, MutableStateHolder shownState, boolean expanded,
            Animatable fineAnimation, Object keyboard, DensityScope density, Object textService,
            Animatable coarseAnimation, MutableStateHolder hiddenCallback, kotlin.coroutines.Continuation continuation) {
        this.wide = wide;
        this.visible = visible;
        this.shownState = shownState;
        this.expanded = expanded;
        this.fineAnimation = fineAnimation;
        this.keyboard = keyboard;
        this.density = density;
        this.textService = textService;
        this.coarseAnimation = coarseAnimation;
        this.hiddenCallback = hiddenCallback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (visible) {
            shownState.setValue(Boolean.TRUE);
            fineAnimation.snapTo(1.0F);
        } else if ((Boolean) shownState.getValue()) {
            fineAnimation.snapTo(0.0F);
            shownState.setValue(Boolean.FALSE);
            Object onHidden = hiddenCallback.getValue();
            if (onHidden != null) ((Function0) onHidden).invoke();
        }
        return Unit.INSTANCE;
    }
}
