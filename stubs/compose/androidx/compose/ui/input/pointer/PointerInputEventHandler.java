package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's PointerInputEventHandler, the suspend block a pointerInput modifier
 * runs on its pointer input scope. No pointer events are dispatched here; a handler that is run
 * stands for the gesture it waits for.
 */
public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Continuation continuation);
}
