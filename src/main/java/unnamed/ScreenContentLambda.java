package unnamed;

import android.content.Context;

/**
 * The scaffold content of BundleUtils.appScreen (R8's merged lambda, kind 1): the busy state, the
 * background colour, the headset state, the context and the two actions. Its body is not in the
 * first commit: it composes nothing.
 */
public final class ScreenContentLambda implements ChoiceAction {
    public final byte kind;
    public MutableState first;
    public long second;
    public MutableState third;
    public Producer fourth;
    public Context fifth;
    public Producer sixth;

    public ScreenContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
