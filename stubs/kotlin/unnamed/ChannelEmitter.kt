package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** The coroutines runtime's emitAll of a channel under another name; hands on to NoiseControlUtils. */
object ChannelEmitter {
    suspend fun emitAll(collector: ValueCollector, channel: ReceiveChannel<*>, consume: Boolean) =
        NoiseControlUtils.emitAllFromChannel(collector, channel, consume)
}
