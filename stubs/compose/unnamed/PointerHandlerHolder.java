package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for the library's panel tap handler: it takes the taps on the panel so that they do not reach the scrim below. */
public final class PointerHandlerHolder {
    public static final PointerInputEventHandler DEFAULT = (scope, continuation) -> Unit.INSTANCE;

    private PointerHandlerHolder() {
    }
}
