/*
 * Holds one device info value: its type, the decoded text, the frame's raw bytes and an optional
 * color code. Equality and hashing compare raw by content, so two payloads built from equal bytes
 * in separate arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class DeviceInfoPayload implements ByteSerializable {

    public final DeviceInfoType type;
    public final String text;
    /**
     * The array passed in is kept as is; changing it afterwards changes this payload's equality
     * and hash.
     */
    public final byte[] raw;
    public final Integer colorCode;

    public DeviceInfoPayload(DeviceInfoType type, String text, byte[] raw, Integer colorCode) {
        this.type = type;
        this.text = text;
        this.raw = raw;
        this.colorCode = colorCode;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceInfoPayload) {
            DeviceInfoPayload data = (DeviceInfoPayload) obj;
            return this.type == data.type
                && ValueEquality.areEqual(this.text, data.text)
                && Arrays.equals(this.raw, data.raw)
                && ValueEquality.areEqual(this.colorCode, data.colorCode);
        } else {
            return false;
        }
    }

    /**
     * Folds as ((type * 31 + text) * 31 + raw) * 31 + colorCode; a null type, text or colorCode
     * adds 0.
     */
    @Override
    public final int hashCode() {
        // For example, a null type, text and colorCode with an empty raw hash to (1 + 0) * 31 =
        // 31, since Arrays.hashCode of an empty array is 1; a null raw adds 0.
        return (this.colorCode == null ? 0 : this.colorCode.hashCode())
            + (Arrays.hashCode(this.raw) + ((this.type == null ? 0 : this.type.hashCode()) * 31 + (this.text == null ? 0 : this.text.hashCode())) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints raw through Arrays.toString, showing its bytes rather than the array reference.
        return "DeviceInfo(type=" + this.type + ", text=" + this.text + ", raw=" + Arrays.toString(this.raw) + ", colorCode=" + this.colorCode + ")";
    }
}
