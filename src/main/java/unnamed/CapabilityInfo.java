/*
 * Value holder for a capability record: a domain, an optional inquired type code, a list of values
 * and the raw bytes it came from, exposed through getRaw. Equality and hashing cover all four
 * fields and compare the byte array by content, so two records built from identical bytes and
 * values match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CapabilityInfo implements ByteSerializable {
  public final String domain;
  public final Integer inquiredTypeCode;
  public final ArrayList values;
  public final byte[] raw;

  public CapabilityInfo(String domain, Integer inquiredTypeCode, ArrayList values, byte[] raw) {
    this.domain = domain;
    this.inquiredTypeCode = inquiredTypeCode;
    this.values = values;
    this.raw = raw;
  }

  @Override
  public final byte[] getRaw() {
    return this.raw;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity returns true at once. Otherwise every field must match: the type code through
    // ValueEquality.areEqual and the raw arrays element by element.
    if (this != other) {
      if (!(other instanceof CapabilityInfo)) {
        return false;
      }
      CapabilityInfo capabilityInfo = (CapabilityInfo) other;
      if (!this.domain.equals(capabilityInfo.domain)
          || !ValueEquality.areEqual(this.inquiredTypeCode, capabilityInfo.inquiredTypeCode)
          || !this.values.equals(capabilityInfo.values)
          || !Arrays.equals(this.raw, capabilityInfo.raw)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = this.domain.hashCode() * 31;
    Integer inquiredTypeCode = this.inquiredTypeCode;
    // A null type code contributes 0, so a null code and a code of 0 give the same hash.
    int combined = (hash + (inquiredTypeCode != null ? inquiredTypeCode.intValue() : 0)) * 31;
    int withValues = Hashing.combine(this.values, combined, 31);
    // Hashing raw by content keeps hashCode consistent with the Arrays.equals check in equals.
    return Arrays.hashCode(this.raw) + withValues;
  }

  @Override
  public final String toString() {
    String arrays = Arrays.toString(this.raw);
    StringBuilder sb = new StringBuilder();
    sb.append("CapabilityInfo(domain=");
    sb.append(this.domain);
    sb.append(", inquiredTypeCode=");
    sb.append(this.inquiredTypeCode);
    sb.append(", values=");
    sb.append(this.values);
    sb.append(", raw=");
    sb.append(arrays);
    sb.append(")");
    return sb.toString();
  }
}
