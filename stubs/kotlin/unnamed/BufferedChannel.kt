package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The coroutines runtime's buffered channel: a channel of the given capacity and overflow policy. */
open class BufferedChannel(capacity: Int, overflow: BufferOverflow = BufferOverflow.SUSPEND) :
    Channel<Any?> by Channel(capacity, overflow)
