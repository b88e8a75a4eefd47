package unnamed;

/**
 * AndroidX concurrent's resolvable future as its synchronized helper sees it: the listeners, the
 * value and the waiters that the helper swaps under the future's lock.
 */
public final class FutureState {
    public volatile ListenerNode listeners;
    public volatile Object value;
    public volatile WaiterNode waiters;
}
