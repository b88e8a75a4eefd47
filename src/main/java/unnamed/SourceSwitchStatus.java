/*
 * Pairs an enabled flag with a raw byte array that getRaw returns for ByteSerializable. Equality
 * needs the same flag and the same bytes.
 */
package unnamed;

import java.util.Arrays;

public final class SourceSwitchStatus implements ByteSerializable {
  public boolean enabled;

  public byte[] raw;

  @Override
  public final byte[] getRaw() {
    return this.raw;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SourceSwitchStatus) {
      SourceSwitchStatus other = (SourceSwitchStatus)obj;
      return this.enabled == other.enabled && Arrays.equals(this.raw, other.raw);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    int result = Boolean.hashCode(this.enabled);
    // Boolean.hashCode gives 1231 for true, and Arrays.hashCode gives 0 for a null array. So
    // enabled true with a null raw yields 1231 * 31 + 0 = 38161.
    result = result * 31 + Arrays.hashCode(this.raw);
    return result;
  }

  public final String toString() {
    return "SourceSwitchStatus(enabled=" + this.enabled + ", raw=" + Arrays.toString(this.raw) + ")";
  }
}
