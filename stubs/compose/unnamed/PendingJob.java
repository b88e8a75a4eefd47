package unnamed;

/**
 * Stand-in for a job pending on a text input session, cancelled when the session ends.
 */
public interface PendingJob {
    void cancel();
}
