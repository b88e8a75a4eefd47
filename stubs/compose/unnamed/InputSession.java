package unnamed;

/**
 * Stand-in for the library's text input session: whether it is active and the job pending on it.
 */
public final class InputSession {
    public MutableStateHolder isActive;
    public PendingJob pendingJob;
}
