package unnamed

import android.content.Context

/**
 * Follows the engine's state bus in a hooked process: each state the engine publishes reaches
 * onSnapshot on the main thread as a SonyStateSnapshot, the current one as soon as it starts.
 */
class StateMirror(private val onSnapshot: (SonyStateSnapshot) -> kotlin.Unit) {
    private val bridge = IxdeRenStateBridge(null, Action { state ->
        onSnapshot(SonyStateSnapshot.of(state as HeadsetStateSnapshot))
        kotlin.Unit
    }, 1)

    fun start(context: Context) = bridge.start(context)

    fun stop() = bridge.stop()
}
