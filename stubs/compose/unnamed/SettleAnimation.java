package unnamed;

/**
 * Stand-in for a sheet's settle after a drag ends (a suspend lambda). Nothing animates here: the
 * drag offset is at once back at 0 and the progress at 1.
 */
public final class SettleAnimation implements Action {
    final Animatable dragAnimation;
    final zo1 progress;

    public SettleAnimation(Animatable dragAnimation, zo1 progress, kotlin.coroutines.Continuation continuation) {
        this.dragAnimation = dragAnimation;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object continuation) {
        dragAnimation.snapTo(0.0F);
        progress.h(1.0F);
        return Unit.INSTANCE;
    }
}
