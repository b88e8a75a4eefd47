/*
 * Holds an optional Integer setting, an EnabledState, a list of values and a raw byte array, and
 * hands the array back through getRaw for ByteSerializable. Equality, hashing and the text form
 * all cover these four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LeaParameterNotification implements ByteSerializable {
  public Integer setting;

  public EnabledState enabled;

  public ArrayList values;

  public byte[] raw;

  @Override
  public final byte[] getRaw() {
    return this.raw;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof LeaParameterNotification) {
      LeaParameterNotification other = (LeaParameterNotification)obj;
      // enabled is matched with ==, so it must be the very same object. raw is matched by content,
      // so two arrays holding equal bytes count as equal.
      return ValueEquality.areEqual(this.setting, other.setting) && this.enabled == other.enabled && this.values.equals(other.values) && Arrays.equals(this.raw, other.raw);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    int result = (this.setting == null ? 0 : this.setting.hashCode()) * 31;
    result = (result + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
    // Before this line, a null setting and a null enabled each add 0. For example, setting 2 with
    // enabled null gives (2 * 31 + 0) * 31 = 1922 going into Hashing.combine.
    result = Hashing.combine(this.values, result, 31);
    return Arrays.hashCode(this.raw) + result;
  }

  public final String toString() {
    return "LeaParameterNotification(setting=" + this.setting + ", enabled=" + this.enabled + ", values=" + this.values + ", raw=" + Arrays.toString(this.raw) + ")";
  }
}
