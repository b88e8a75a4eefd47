/*
 * Zero-argument callback that applies one fixed change to the state holder, chosen by the kind
 * byte given at construction. Most kinds write a constant (null, false, true or a
 * PermissionDecision) or remove the last item. One kind toggles a boolean, and kind 20 reads the
 * holder instead of writing it. The holder is a public field and must be set before invoke,
 * because the branches from 9 upward call it directly.
 */
package unnamed;

public final class FlagResetAction implements Producer {
   public MutableStateHolder state;
   public final byte kind;

   public FlagResetAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      TransformSource node = null;
      kotlin.Unit result = UnitValue.INSTANCE;
      MutableStateHolder state = this.state;
      switch (kind) {
         // Resets the holder through LayoutUtils.setState to InitialState.INSTANCE rather than
         // through setValue.
         case 0:
            LayoutUtils.setState(state, InitialState.INSTANCE);
            return result;
         // Kinds 1 through 8 all do the same thing: they call LayoutUtils.removeLastItem on the
         // holder.
         case 1:
            LayoutUtils.removeLastItem(state);
            return result;
         case 2:
            LayoutUtils.removeLastItem(state);
            return result;
         case 3:
            LayoutUtils.removeLastItem(state);
            return result;
         case 4:
            LayoutUtils.removeLastItem(state);
            return result;
         case 5:
            LayoutUtils.removeLastItem(state);
            return result;
         case 6:
            LayoutUtils.removeLastItem(state);
            return result;
         case 7:
            LayoutUtils.removeLastItem(state);
            return result;
         case 8:
            LayoutUtils.removeLastItem(state);
            return result;
         case 9:
            // Unboxes the current value, so the holder must already hold a non-null Boolean; true
            // becomes false and false becomes true.
            state.setValue(!(Boolean) state.getValue());
            return result;
         case 10:
            state.setValue(null);
            return result;
         case 11:
            state.setValue(null);
            return result;
         case 12:
            state.setValue(false);
            return result;
         case 13:
            state.setValue(false);
            return result;
         case 14:
            state.setValue(null);
            return result;
         case 15:
            state.setValue(null);
            return result;
         case 16:
            state.setValue(false);
            return result;
         case 17:
            state.setValue(false);
            return result;
         case 18:
            state.setValue(false);
            return result;
         case 19:
            state.setValue(false);
            return result;
         case 20: {
            // Kind 20 is the only kind that returns something other than the unit value: it
            // returns the holder's current TransformSource. A null value is reported as "Required
            // value was null.", and if Assertions.unreachable returns, null is returned.
            TransformSource value = (TransformSource) state.getValue();
            if (value != null) {
               node = value;
            } else {
               ErrorReporter.report("Required value was null.");
               Assertions.unreachable();
            }

            return node;
         }
         case 21:
            state.setValue(false);
            return result;
         case 22:
            state.setValue(null);
            return result;
         case 23:
            state.setValue(false);
            return result;
         case 24:
            state.setValue(true);
            return result;
         case 25:
            state.setValue(false);
            return result;
         case 26:
            state.setValue(false);
            return result;
         case 27:
            state.setValue(PermissionDecision.Deny);
            return result;
         case 28:
            state.setValue(PermissionDecision.Allow);
            return result;
         // Any kind above 28 sets true, the same as kind 24.
         default:
            state.setValue(true);
            return result;
      }
   }
}
