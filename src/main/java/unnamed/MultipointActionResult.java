/*
 * Carries the outcome of a multipoint action as three integer codes, an address string and the raw
 * bytes. equals and hashCode compare the bytes by content through Arrays. Because getRaw hands out
 * the live array, a caller that writes into it changes this object's equality and hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * Result of a multipoint action. getRaw returns the stored raw array itself.
 */
public final class MultipointActionResult implements ByteSerializable {
    public int inquiredType;
    public int action;
    public int result;
    public String address;
    public byte[] raw;

    public final byte[] getRaw() {
        return this.raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MultipointActionResult)) return false;
        MultipointActionResult other = (MultipointActionResult) obj;
        // The integer fields are checked first, so the address and byte comparisons run only when
        // they match; a null address here throws NullPointerException.
        if (this.inquiredType == other.inquiredType &&
            this.action == other.action &&
            this.result == other.result &&
            this.address.equals(other.address)) {
            return Arrays.equals(this.raw, other.raw);
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain over all five fields in declaration order, covering
        // exactly the fields that equals checks.
        return (((((((Integer.hashCode(this.inquiredType) * 31) + this.action) * 31) + this.result) * 31) + this.address.hashCode()) * 31) + Arrays.hashCode(this.raw);
    }

    public final String toString() {
        String r = Arrays.toString(this.raw);
        StringBuilder sb = new StringBuilder("MultipointActionResult(inquiredType=");
        sb.append(this.inquiredType);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", raw=");
        sb.append(r);
        sb.append(")");
        return sb.toString();
    }
}
