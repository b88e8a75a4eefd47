package unnamed;

/**
 * Stand-in for a popup's show and hide effect, launched when visible changes. Nothing animates
 * here: shown, the popup is at once fully in (visibility, scale and alpha at 1, translation at 0);
 * hidden, it is at once out (visibility and alpha at 0) and no longer showing.
 */
public final class PopupVisibilityEffect implements SuspendFunction2 {
    final boolean visible, dismissOnOutside;
    final MutableStateHolder showing;
    final Animatable visibility, scale, translation, alpha;
    final Object clickState;

    public PopupVisibilityEffect(boolean visible, MutableStateHolder showing, Animatable visibility,
            boolean dismissOnOutside, Animatable scale, Animatable translation, Animatable alpha, Object clickState,
            kotlin.coroutines.Continuation continuation) {
        this.visible = visible;
        this.showing = showing;
        this.visibility = visibility;
        this.dismissOnOutside = dismissOnOutside;
        this.scale = scale;
        this.translation = translation;
        this.alpha = alpha;
        this.clickState = clickState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (visible) {
            showing.setValue(Boolean.TRUE);
            visibility.snapTo(1.0F);
            scale.snapTo(1.0F);
            alpha.snapTo(1.0F);
            translation.snapTo(0.0F);
        } else {
            visibility.snapTo(0.0F);
            alpha.snapTo(0.0F);
            showing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
