package unnamed;

/**
 * Stand-in for the data a pending node callback is dispatched with.
 */
public final class CallbackData {
}
