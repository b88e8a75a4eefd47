/*
 * Immutable value pairing a byte code with a name resource id; equality, hashing and the string
 * form all use both fields.
 */
package unnamed;

public final class QuickAccessService {
    public final byte code;
    public final int nameRes;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickAccessService)) {
            return false;
        }
        QuickAccessService quickAccessService = (QuickAccessService) other;
        return this.code == quickAccessService.code && this.nameRes == quickAccessService.nameRes;
    }

    @Override
    public final int hashCode() {
        // Hash is code * 31 + nameRes, so code 2 with nameRes 5 gives 67.
        return Integer.hashCode(this.nameRes) + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        return Hashing.format("QuickAccessService(code=", this.code, ", nameRes=", this.nameRes, ")");
    }

    /**
     * code is narrowed to a byte, so codes 257 and 1 produce equal objects.
     */
    public QuickAccessService(int code, int nameRes) {
        this.code = (byte) code;
        this.nameRes = nameRes;
    }
}
