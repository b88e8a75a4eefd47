/*
 * An immutable pair of level and status, both nullable; equality and the hash cover both fields,
 * so two readouts with the same values compare equal.
 */
package unnamed;

/**
 * Safe listening readout of the headphones: the level and its status.
 */
public final class SafeListeningState {
    public final Integer level;
    public final String status;

    public SafeListeningState(Integer level, String status) {
        this.level = level;
        this.status = status;
    }

    /**
     * The empty readout, with both fields null; it equals any other readout built this way.
     */
    public SafeListeningState() {
        this(null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeListeningState)) {
            return false;
        }
        SafeListeningState other = (SafeListeningState) obj;
        return ValueEquality.areEqual(this.level, other.level) && ValueEquality.areEqual(this.status, other.status);
    }

    /**
     * A null field adds 0; for level 5 and a null status the hash is (0 * 31 + 5) * 31 + 0 = 155.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (this.level == null ? 0 : this.level.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

    public final String toString() {
        return "SafeListeningState(level=" + this.level + ", status=" + this.status + ")";
    }
}
