/*
 * Receiving side of a channel that can be cancelled, iterated, read for a value or selected on,
 * with a shared companion Key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Receiver extends ValueConverter2 {

    ReceiverCompanion Key = ReceiverCompanion.instance;

    void cancel(CancellationException p1);

    ChannelReceiver iterator();

    Object getValue();

    Object select(SuspendContinuation p1);
}
