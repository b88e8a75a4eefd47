/*
 * Holds a source, a latch and a volatile result visible across threads.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {
    public LatchSource source;
    public CountDownLatch latch;
    public volatile LatchResult result;
}
