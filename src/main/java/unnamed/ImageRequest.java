package unnamed;

import android.content.BroadcastReceiver;

/**
 * The end of a model image request, chosen by kind: kind 1 finishes the state broadcast that asked
 * for the images (its goAsync PendingResult).
 */
public final class ImageRequest implements Producer {
    public final int kind;
    public BroadcastReceiver.PendingResult pendingResult;

    public ImageRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        pendingResult.finish();
        return Unit.INSTANCE;
    }
}
