/*
 * Holds the last wearing report; equals, hashCode and toString all cover the same three fields, so
 * states with equal contents compare and hash alike.
 */
package unnamed;

/**
 * Wearing status of the headphones as last reported: status and result names and the reported values.
 */
public final class WearingState {
    public final String status;
    public final String result;
    public final java.util.List values;

    public WearingState(String status, String result, java.util.List values) {
        this.status = status;
        this.result = result;
        this.values = values;
    }

    /**
     * The empty state has null names but an empty list, not null, for values.
     */
    public WearingState() {
        this(null, null, kotlin.collections.CollectionsKt.emptyList());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WearingState)) {
            return false;
        }
        WearingState other = (WearingState) obj;
        return ValueEquality.areEqual(this.status, other.status) && ValueEquality.areEqual(this.result, other.result) && ValueEquality.areEqual(this.values, other.values);
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31, a null field counting 0; the empty state
        // gives (0*31+0)*31+1 = 1, since an empty list hashes to 1.
        int result = 0;
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.result == null ? 0 : this.result.hashCode());
        result = result * 31 + (this.values == null ? 0 : this.values.hashCode());
        return result;
    }

    public final String toString() {
        return "WearingState(status=" + this.status + ", result=" + this.result + ", values=" + this.values + ")";
    }
}
