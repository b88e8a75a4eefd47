/*
 * Holds an inquired type code, an optional mode and result, a function table and the raw bytes,
 * which getRaw exposes. The three-argument constructor leaves result null. equals checks each
 * field in turn, comparing table by reference and raw by content. hashCode folds the same fields
 * with multiplier 31 and counts a null mode or result as 0.
 */
package unnamed;

import java.util.Arrays;

public final class LeaConnectionMode implements ByteSerializable {
    public final int inquiredTypeCode;
    public final Integer mode;
    public final Integer result;
    public final FunctionTable table;
    public final byte[] raw;

    public LeaConnectionMode(int inquiredTypeCode, Integer mode, Integer result, byte[] raw) {
        // table is always FunctionTable.NO_2 whatever the arguments, so it never tells two instances
        // apart.
        FunctionTable table = FunctionTable.NO_2;
        this.inquiredTypeCode = inquiredTypeCode;
        this.mode = mode;
        this.result = result;
        this.table = table;
        this.raw = raw;
    }

    /**
     * For replies that carry no result: result is stored as null.
     */
    public LeaConnectionMode(int inquiredTypeCode, Integer mode, byte[] raw) {
        this(inquiredTypeCode, mode, null, raw);
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaConnectionMode)) {
            return false;
        }
        LeaConnectionMode other = (LeaConnectionMode) o;
        if (this.inquiredTypeCode != other.inquiredTypeCode) {
            return false;
        }
        if (!ValueEquality.areEqual(this.mode, other.mode)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.result, other.result)) {
            return false;
        }
        if (this.table != other.table) {
            return false;
        }
        if (!Arrays.equals(this.raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Integer.hashCode(this.inquiredTypeCode) * 31;
        Integer mode = this.mode;
        // A null field adds 0 before the multiply. For example, code 1 with mode and result null
        // gives 31, then 961, then 29791, before the table hash is added and multiplied again.
        int modeHash = (seed + (mode == null ? 0 : mode.hashCode())) * 31;
        Integer result = this.result;
        int resultHash = (modeHash + (result != null ? result.hashCode() : 0)) * 31;
        int tableHash = (this.table.hashCode() + resultHash) * 31;
        return Arrays.hashCode(this.raw) + tableHash;
    }

    @Override
    public final String toString() {
        String s = Arrays.toString(this.raw);
        // The raw bytes are printed element by element through Arrays.toString.
        return Hashing.finish(new StringBuilder("LeaConnectionMode(inquiredTypeCode=").append(this.inquiredTypeCode).append(", mode=").append(this.mode).append(", result=").append(this.result).append(", table=").append(this.table).append(", raw="), s, ")");
    }
}
