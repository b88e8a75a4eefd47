/*
 * Stateless marker value: every instance equals every other, all share one constant hash and each
 * prints as "Immediately".
 */
package unnamed;

public final class ImmediatePolicy {
   public ImmediatePolicy() {
      super();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ImmediatePolicy;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public String toString() {
      return "Immediately";
   }
}
