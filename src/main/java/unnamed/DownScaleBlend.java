/*
 * Immutable value holding a blend factor and two integer bounds, with field-wise equality, a hash
 * code built from all three fields, and a text form listing them.
 */
package unnamed;

public final class DownScaleBlend {
   public final int expLo;
   public final int expHi;
   public final float blend;

   public DownScaleBlend(float blend, int expLo, int expHi) {
      this.expLo = expLo;
      this.expHi = expHi;
      this.blend = blend;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DownScaleBlend)) {
            return false;
         }

         DownScaleBlend that = (DownScaleBlend)other;
         if (this.expLo != that.expLo) {
            return false;
         }

         if (this.expHi != that.expHi) {
            return false;
         }

         // Float.compare treats two NaN values as equal and 0.0 and -0.0 as different, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.blend, that.blend) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.blend) + Hashing.combine(this.expHi, Integer.hashCode(this.expLo) * 31, 31);
   }

   @Override
   public final String toString() {
      return Hashing.startBuilder("DownScaleBlend(expLo=", this.expLo, ", expHi=", this.expHi, ", blend=").append(this.blend).append(")").toString();
   }
}
