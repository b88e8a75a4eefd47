/*
 * Mutable record of a wearing status: a status type, a result, a list of values and the raw bytes,
 * exposed through getRaw. equals compares status and result with ==, values with List.equals and
 * raw by content. hashCode mixes the same four fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class WearingStatus implements ByteSerializable {
  public StatusType status;
  public WearResult result;
  public ArrayList values;
  public byte[] raw;

  @Override
  public final byte[] getRaw() {
    return this.raw;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof WearingStatus)) {
        return false;
      }
      WearingStatus wearingStatus = (WearingStatus) other;
      // A mismatch in any of the four fields makes the records unequal; only identical content in
      // all of them counts as equal.
      if (this.status != wearingStatus.status
          || this.result != wearingStatus.result
          || !this.values.equals(wearingStatus.values)
          || !Arrays.equals(this.raw, wearingStatus.raw)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    StatusType statusType = this.status;
    // A null status or result contributes 0, so the hash can be computed before either field is
    // assigned.
    int hash = (statusType == null ? 0 : statusType.hashCode()) * 31;
    WearResult wearResult = this.result;
    int combined = (hash + (wearResult != null ? wearResult.hashCode() : 0)) * 31;
    int withValues = Hashing.combine(this.values, combined, 31);
    // raw is hashed by content, in line with Arrays.equals in equals.
    return Arrays.hashCode(this.raw) + withValues;
  }

  @Override
  public final String toString() {
    StatusType statusType = this.status;
    WearResult wearResult = this.result;
    ArrayList arrayList = this.values;
    String arrays = Arrays.toString(this.raw);
    StringBuilder sb = new StringBuilder("WearingStatus(status=");
    sb.append(statusType);
    sb.append(", result=");
    sb.append(wearResult);
    sb.append(", values=");
    sb.append(arrayList);
    sb.append(", raw=");
    sb.append(arrays);
    sb.append(")");
    return sb.toString();
  }
}
