package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's live headset state: the latest snapshot the engine published (on the state bus, which
 * the notifier follows once it is attached to the app's context, or in its state broadcast).
 */
public final class ContextHolder {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(StateCodec.fromBundle(Bundle.EMPTY));
    public static Context appContext;
    public static final IxdeRenStateBridge notifier = new IxdeRenStateBridge(null, snapshot -> {
        state.setValue(snapshot);
        return Unit.INSTANCE;
    }, 1);

    private ContextHolder() {
    }
}
