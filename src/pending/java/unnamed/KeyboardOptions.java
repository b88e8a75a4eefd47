/*
 * Stateless singleton with fixed equality, hash and text.
 */
package unnamed;

public final class KeyboardOptions {
   public static final KeyboardOptions INSTANCE = new KeyboardOptions();
   @Override
   public final boolean equals(Object o) {
      // Any KeyboardOptions instance equals any other, which matches the constant hash below.
      return this == o || o instanceof KeyboardOptions;
   }
   @Override
   public final int hashCode() {
      return Hashing.combine(-1, Hashing.combine(0, Integer.hashCode(-1) * 961, 31), 29791);
   }
   @Override
   public final String toString() {
      return Hashing.describe("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", NodeUtils.keyboardTypeName(0), ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
   }
}
