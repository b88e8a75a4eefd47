/*
 * Pairs a packed long color and an integer blend-mode index with the platform BlendModeColorFilter
 * built from them once, in the constructor. Equality, hashing and the text form use only the
 * stored color and index, never the built filter object.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeFilter {
   public BlendModeColorFilter colorFilter;
   public final int blendMode;
   public final long color;

   public BlendModeFilter(long colorValue, int blendModeIndex) {
      // The long color is converted to an ARGB int and the index to a platform blend mode before
      // the filter is built; the raw values are kept for comparison.
      BlendModeColorFilter filter = new BlendModeColorFilter(ColorUtils.toArgb(colorValue), BlendModeUtils.toAndroidBlendMode(blendModeIndex));
      this.colorFilter = filter;
      this.color = colorValue;
      this.blendMode = blendModeIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BlendModeFilter) {
            BlendModeFilter that = (BlendModeFilter)other;
            long otherColor = that.color;
            int defaultSpace = PackedColor.DefaultSpace;
            if (ColorEquality.areEqual(this.color, otherColor) && this.blendMode == that.blendMode) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int defaultSpace = PackedColor.DefaultSpace;
      long color = this.color;
      int colorHash = Long.hashCode(color);
      // Example: blendMode 3 with a color hash of 10 gives 3 + 10 * 31 = 313.
      return Integer.hashCode(this.blendMode) + colorHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      builder.append(PackedColor.toColorString(this.color));
      builder.append(", blendMode=");
      builder.append(BlendModeFormatter.describe(this.blendMode));
      builder.append(')');
      return builder.toString();
   }
}
