/*
 * Holds a nullable error message, and equals and hashCode depend only on it. A null message hashes
 * to 0. One shared companion instance is kept in Companion.
 */
package unnamed;

public final class CloudGraphQlError {
    public static final CloudErrorCompanion Companion = new CloudErrorCompanion();
    public String message;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudGraphQlError)) {
            return false;
        }
        CloudGraphQlError other = (CloudGraphQlError) o;
        if (!ValueEquality.equal(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // toString wraps the message, null included, in a fixed label.
        return Hashing.format("CloudGraphQlError(message=", this.message, ")");
    }
}
