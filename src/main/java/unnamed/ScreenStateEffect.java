package unnamed;

/**
 * BundleUtils' app screen effect keyed on the headset's connection (R8's merged suspend lambda, kind
 * 7), launched with the busy state and the headset state. Its body is not in the first commit: it
 * does nothing.
 */
public final class ScreenStateEffect implements BiAction {
    public final byte kind;
    public final MutableState busyState;
    public final MutableState screenState;

    public ScreenStateEffect(MutableState busyState, MutableState screenState, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.busyState = busyState;
        this.screenState = screenState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
