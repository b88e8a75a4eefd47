package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for the library's tap handlers of its navigation bar and rail, overlays, scrims and
 * sheet backgrounds: each only takes the taps that land on it so that they do not reach what lies
 * below, and does nothing with them.
 */
public final class PointerHandlers {
    public static final PointerInputEventHandler barHandler = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler railHandler = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler overlayTapHandler = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler scrimTapHandler = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler backgroundTapHandler = (scope, continuation) -> Unit.INSTANCE;

    private PointerHandlers() {
    }
}
