package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The coroutines runtime's channel flow: collecting it produces its values into a channel in the
 * collector's scope.
 */
public interface ChannelSource {
    ReceiveChannel produce(CoroutineScope scope);
}
