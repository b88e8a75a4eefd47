/*
 * Installs a pointer-input handler that stays suspended in tap detection for as long as the
 * pointer input runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/** ComposeComponents' scrim tap handler (R8's merged lambda, kind 3): a tap calls the latest dismiss callback. */
public final class HandlerLambdas implements PointerInputEventHandler {
    public final byte kind;
    public MutableStateHolder captured;

    public HandlerLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        // Default mask 7 leaves the double-tap, long-press and press handlers at their defaults.
        // The holder is read again on each tap, so a callback swapped in later is the one called.
        return TapGestureDetectorKt.detectTapGestures$default(pointerInputScope, null, null, null, offset -> {
            ((Producer) captured.getValue()).invoke();
            return Unit.INSTANCE;
        }, continuation, 7, null);
    }
}
