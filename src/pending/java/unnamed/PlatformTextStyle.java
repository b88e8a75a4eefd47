/*
 * Wrapper whose equality, hash and text depend on paragraphStyle alone.
 */
package unnamed;

public final class PlatformTextStyle {
   public ParagraphStyle paragraphStyle;
   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof PlatformTextStyle)) {
         return false;
      } else if(!ValueEquality.equal(paragraphStyle, ((PlatformTextStyle)o).paragraphStyle)) {
         return false;
      }
      return true;
   }
   @Override
   public final int hashCode() {
      // A null style hashes to 0; otherwise the style's own hash is used, in line with equals
      // comparing only this field.
      ParagraphStyle style = paragraphStyle;
      if(style != null) {
         return style.hashCode();
      }
      return 0;
   }
   @Override
   public final String toString() {
      return "PlatformTextStyle(spanStyle=null, paragraphSyle=" + paragraphStyle + ")";
   }
}
