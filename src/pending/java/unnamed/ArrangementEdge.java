/*
 * Places sizes along one axis. Edge 0 uses Border.placeEnd with the total size, and any other edge
 * uses Border.placeAtOffsets without it. The only constructor sets edge 1, so this type places
 * through placeAtOffsets and prints as Arrangement#Top.
 */
package unnamed;

public final class ArrangementEdge implements ScrollDelegate {
   public final byte edge;

   public ArrangementEdge() {
      this.edge = 1;
   }

   @Override
   public final void scrollBy(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
      switch (this.edge) {
         case 0:
            Border.placeEnd(totalSize, sizes, outPositions, false);
            break;
         default:
            Border.placeAtOffsets(sizes, outPositions, false);
      }
   }

   @Override
   public final String toString() {
      switch (this.edge) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
