/*
 * Keeps an unrecognised command as its optional data type and command numbers plus payload and raw
 * byte arrays, and hands out the raw bytes through getRaw. Equality, hashing and the text form all
 * cover the four fields by value.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownCommand implements ByteSerializable {
    public final Integer dataType;
    public final Integer command;
    public final byte[] payload;
    public final byte[] raw;

    public UnknownCommand(Integer dataType, Integer command, byte[] payload, byte[] raw) {
        this.dataType = dataType;
        this.command = command;
        this.payload = payload;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UnknownCommand)) {
            return false;
        } else {
            UnknownCommand other = (UnknownCommand) o;
            // The boxed numbers may be null and are compared through ValueEquality, while the
            // arrays are compared by content, not identity.
            if (!ValueEquality.areEqual(this.dataType, other.dataType)) {
                return false;
            } else if (!ValueEquality.areEqual(this.command, other.command)) {
                return false;
            } else if (!Arrays.equals(this.payload, other.payload)) {
                return false;
            } else {
                return Arrays.equals(this.raw, other.raw);
            }
        }
    }

    public final int hashCode() {
        // A null data type or command counts as 0. For example, dataType 1 and command 2 give
        // (1*31+2)*31 = 1023; the payload hash is added to that, the sum is multiplied by 31, and
        // the raw hash is added last.
        return Arrays.hashCode(this.raw) + (Arrays.hashCode(this.payload) + (((this.dataType == null ? 0 : this.dataType.hashCode()) * 31 + (this.command == null ? 0 : this.command.hashCode())) * 31)) * 31;
    }

    public final String toString() {
        Integer dataType = this.dataType;
        Integer command = this.command;
        String payloadString = Arrays.toString(this.payload);
        return Hashing.appendPairAndBuild(new StringBuilder("Unknown(dataType=").append(dataType).append(", command=").append(command).append(", payload="), payloadString, ", raw=", Arrays.toString(this.raw), ")");
    }
}
