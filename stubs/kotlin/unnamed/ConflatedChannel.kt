package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/** The coroutines runtime's conflated channel: a buffered channel that drops values as its policy says. */
class ConflatedChannel(capacity: Int, overflow: BufferOverflow) : BufferedChannel(capacity, overflow)
