/*
 * Wraps an ArrayWindow in a one-argument lambda. When called with an ArrayCopier, it places the
 * window into it with both int arguments zero and returns Unit, and every type value takes this
 * same path.
 */
package unnamed;

public final class FocusBinder extends kotlin.jvm.internal.Lambda implements Action {
   public final byte type;
   public final ArrayWindow binder;

   public FocusBinder(ArrayWindow binder, byte type) {
      super(1);
      this.type = type;
      this.binder = binder;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.type) {
         case 0:
            ArrayCopier.place((ArrayCopier)p1, this.binder, 0, 0);
            return Unit.INSTANCE;
         case 1:
            ArrayCopier.place((ArrayCopier)p1, this.binder, 0, 0);
            return Unit.INSTANCE;
         default:
            ArrayCopier.place((ArrayCopier)p1, this.binder, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
