/*
 * Value type wrapping a reason string. Equality and hash depend only on that string, and toString
 * renders it as Reject(reason=...).
 */
package unnamed;

public final class RejectReason {
    public final String reason;

    public RejectReason(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof RejectReason)) {
                return false;
            }

            // The reason must be non-null, because a null reason here or in hashCode throws
            // NullPointerException.
            if(!this.reason.equals(((RejectReason)other).reason)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Hashing.concat("Reject(reason=", this.reason, ")");
    }
}
