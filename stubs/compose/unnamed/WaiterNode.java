package unnamed;

/**
 * Stand-in for AndroidX concurrent's future waiter: a thread waiting for the result, and the next.
 */
public final class WaiterNode {
    public Thread thread;
    public WaiterNode next;
}
