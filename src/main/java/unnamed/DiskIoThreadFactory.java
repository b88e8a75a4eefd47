/*
 * Creates threads named arch_disk_io_ plus a counter value that rises with each thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory implements ThreadFactory {
    /**
     * Must be assigned before the first newThread call; getAndIncrement gives each thread a
     * distinct number.
     */
    public AtomicInteger threadCounter;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("arch_disk_io_" + threadCounter.getAndIncrement());
        return thread;
    }
}
