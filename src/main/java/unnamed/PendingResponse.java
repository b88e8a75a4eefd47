package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A capability-exchange thread's wait for one reply: the controller's onRxFrame stores the first
 * decoded message that the matcher accepts in result and then opens the latch.
 */
public final class PendingResponse {
    public final Action matcher;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Object result;

    public PendingResponse(Action matcher) {
        this.matcher = matcher;
    }
}
