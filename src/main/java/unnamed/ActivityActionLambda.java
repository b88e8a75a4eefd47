package unnamed;

import android.app.Activity;

/**
 * The popup's close action (kind 8): finishes its activity.
 */
public final class ActivityActionLambda implements Producer {
    public final byte kind;
    public Activity activity;

    public ActivityActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
