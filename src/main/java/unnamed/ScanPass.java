/*
 * An immutable pair of flags, filtered and extended, with value equality, hashing and a text form
 * based on both.
 */
package unnamed;

public final class ScanPass {
    public final boolean extended;
    public final boolean filtered;

    public ScanPass(boolean filtered, boolean extended) {
        this.filtered = filtered;
        this.extended = extended;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPass that)) {
            return false;
        }
        return this.filtered == that.filtered && this.extended == that.extended;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so filtered true with extended
        // false hashes to 1231*31+1237 = 39398.
        int v = Boolean.hashCode(this.filtered) * 31;
        return Boolean.hashCode(this.extended) + v;
    }

    public final String toString() {
        return "ScanPass(filtered=" + this.filtered + ", extended=" + this.extended + ")";
    }
}
