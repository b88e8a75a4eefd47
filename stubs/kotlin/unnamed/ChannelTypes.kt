package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** The coroutines runtime's receive channel, under the names the Kotlin files of the first commit use. */
typealias ValueChannel = ReceiveChannel<*>
typealias IterableChannel = ReceiveChannel<*>
