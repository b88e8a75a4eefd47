package unnamed;

/**
 * How long a sent frame waits for its acknowledgement and how often it is sent again before the
 * link gives up. Equal policies compare equal, so a timer can tell whether the pending frame still
 * waits under its policy.
 */
public final class RetryPolicy {
    public final long delayMillis;
    public final int maxRetries;

    public RetryPolicy(long delayMillis, int maxRetries) {
        this.delayMillis = delayMillis;
        this.maxRetries = maxRetries;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RetryPolicy other && this.delayMillis == other.delayMillis && this.maxRetries == other.maxRetries);
    }

    public final int hashCode() {
        return Long.hashCode(this.delayMillis) * 31 + Integer.hashCode(this.maxRetries);
    }

    public final String toString() {
        return "RetryPolicy(delayMillis=" + this.delayMillis + ", maxRetries=" + this.maxRetries + ")";
    }
}
