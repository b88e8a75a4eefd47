/*
 * Mutable record holding an inquired type code, a setting type, a list of values and the raw
 * bytes, exposed through getRaw. Unlike CapabilityInfo, its fields are assigned after
 * construction. Equality and hashing cover all four fields, and the byte array is compared by
 * content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class NcAsmCapabilityInfo implements ByteSerializable {
  public Integer inquiredTypeCode;
  public Integer ncAsmSettingType;
  public ArrayList values;
  public byte[] raw;

  @Override
  public final byte[] getRaw() {
    return this.raw;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof NcAsmCapabilityInfo)) {
        return false;
      }
      NcAsmCapabilityInfo ncAsmCapabilityInfo = (NcAsmCapabilityInfo) other;
      // The two Integer codes are compared through ValueEquality.areEqual. values must be set
      // before equals runs, because it is dereferenced directly.
      if (!ValueEquality.areEqual(this.inquiredTypeCode, ncAsmCapabilityInfo.inquiredTypeCode)
          || !ValueEquality.areEqual(this.ncAsmSettingType, ncAsmCapabilityInfo.ncAsmSettingType)
          || !this.values.equals(ncAsmCapabilityInfo.values)
          || !Arrays.equals(this.raw, ncAsmCapabilityInfo.raw)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Integer num = this.inquiredTypeCode;
    // A null code contributes 0. For example, codes 1 and 2 give (1*31 + 2)*31 = 1023 before
    // values and raw are mixed in.
    int hash = (num != null ? num.intValue() : 0) * 31;
    Integer settingType = this.ncAsmSettingType;
    int combined = (hash + (settingType != null ? settingType.intValue() : 0)) * 31;
    int withValues = Hashing.combine(this.values, combined, 31);
    // raw is hashed by content, which keeps the hash consistent with Arrays.equals in equals.
    return Arrays.hashCode(this.raw) + withValues;
  }

  @Override
  public final String toString() {
    Integer num = this.inquiredTypeCode;
    Integer settingType = this.ncAsmSettingType;
    ArrayList arrayList = this.values;
    String arrays = Arrays.toString(this.raw);
    StringBuilder sb = new StringBuilder("NcAsmCapabilityInfo(inquiredTypeCode=");
    sb.append(num);
    sb.append(", ncAsmSettingType=");
    sb.append(settingType);
    sb.append(", values=");
    sb.append(arrayList);
    sb.append(", raw=");
    sb.append(arrays);
    sb.append(")");
    return sb.toString();
  }
}
