/*
 * A single-argument action with two behaviors chosen by type. Type 0 forwards the captured fields
 * and the HookParam argument to MiLinkServiceHook.applyAncCommand. Any other type treats the
 * argument as a scroll delta and updates a fractional item position.
 */
package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.milink.MiLinkServiceHook;

public final class MiLinkHookAdapter implements Action {
   public final byte type;
   public int offset;
   public int scale;
   public Object state;
   public Object target;

   public MiLinkHookAdapter(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.type) {
         case 0:
            return MiLinkServiceHook.applyAncCommand((MiLinkServiceHook)this.state, (String)this.target, this.offset, this.scale, (HookParam)p1);
         default: {
            int offset = this.offset;
            int count = this.scale;
            MutableIntHolder itemHeight = (MutableIntHolder)this.state;
            MutableFloatHolder firstVisibleItemScrollOffset = (MutableFloatHolder)this.target;
            float delta = (Float)p1;
            // A zero or negative item height skips the update, which also avoids dividing by zero.
            if (itemHeight.getInt() > 0) {
               // Dividing the delta by item height converts it into items, and the result is
               // clamped to [-offset, count - 1 - offset]. Example: offset 2, count 5, height 100,
               // current 0.5 and delta 150 give 0.5 - 1.5 = -1, which lies inside [-2, 2].
               float position = firstVisibleItemScrollOffset.getFloat() - delta / itemHeight.getInt();
               float min = -(float)offset;
               float max = (float)(count - 1 - offset);
               firstVisibleItemScrollOffset.setFloat(ComposeHelpers.coerceInFloat(position, min, max));
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
