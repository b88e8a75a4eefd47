package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.Unit

// The names SuspendBlock's blocks give types and members that stand elsewhere under their own
// names: the headset state its device blocks read (HeadsetStateSnapshot), its completion call.

/** What a snapshot flow's block observes (kind 2); no job's code creates that block. */
typealias ObservedTarget = Any

/** The handler a library loop runs with (kind 15); no job's code creates that block. */
typealias LoopHandler = Any

/** The press-release block completes the caller's deferred after its emit. */
fun CompletableDeferred<Unit>.complete(): Boolean = complete(Unit)

/** The headset is connected. */
val HeadsetStateSnapshot.isActive: Boolean get() = connected

/** The engine publishes the model name as the snapshot's device name. */
val HeadsetStateSnapshot.modelName: String? get() = deviceName

/** The model's kind: its form factor's name ("UNKNOWN" when the engine does not know it). */
val HeadsetStateSnapshot.model: String? get() = formFactor

/** The model kind the engine has not resolved. */
object DeviceModel {
    const val UNKNOWN = "UNKNOWN"
}
