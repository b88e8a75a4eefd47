/*
 * A one-argument callback that passes its ArrayCopier argument and the stored window to
 * ArrayCopier.copy, with 0 and offset ordered by mode, then returns zu2.a.
 */
package unnamed;

public final class ArraySwapFunction implements ag0 {
   public ArrayWindow window;
   public int offset;
   public final byte mode;

   public ArraySwapFunction(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p0) {
      // Mode 0 passes (0, offset), and every other mode value passes (offset, 0).
      switch (this.mode) {
         case 0:
            ArrayCopier copier = (ArrayCopier)p0;
            ArrayWindow window = this.window;
            int offset = this.offset;
            ArrayCopier.copy(copier, window, 0, offset);
            return zu2.a;
         default:
            ArrayCopier target = (ArrayCopier)p0;
            ArrayWindow source = this.window;
            int start = this.offset;
            ArrayCopier.copy(target, source, start, 0);
            return zu2.a;
      }
   }
}
