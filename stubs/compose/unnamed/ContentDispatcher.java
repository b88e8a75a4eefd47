package unnamed;

/** Stand-in for the dispatcher the noise control helpers hand their requests to; nothing in the app dispatches through it. */
public final class ContentDispatcher {
    public void handle(DispatchRequest request, Object target, DispatchOptions options, DispatchCallback callback) {
    }
}
