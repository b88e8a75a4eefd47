/*
 * Single-argument callback whose kind byte picks one of eight operations on arg and the public
 * target field. target must be set before invoke and is cast to a different type for each kind.
 * The kinds cover placing one or several ArrayWindows through an ArrayCopier, cancelling a task,
 * rendering, identity comparisons, error delivery and applying a matrix. Kinds 4 and 5 return a
 * Boolean; the rest return the unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchFunction2 implements Action {
   public Object target;
   public final byte kind;

   public DispatchFunction2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Object target = this.target;
      UnitValue result = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            ArrayCopier.place((ArrayCopier) arg, (ArrayWindow) target, 0, 0);
            return result;
         case 1: {
            ArrayCopier scope = (ArrayCopier) arg;
            ArrayList items = (ArrayList) target;
            // A negative last, as for an empty list, skips the loop. Otherwise each index from 0
            // to last is placed in order.
            int last = NodeUtils.lastIndex(items);
            if (last >= 0) {
               int index = 0;

               while (true) {
                  ArrayCopier.place(scope, (ArrayWindow) items.get(index), 0, 0);
                  if (index == last) {
                     break;
                  }

                  index++;
               }
            }

            return result;
         }
         case 2:
            ((CancellableTask) target).cancel();
            return result;
         case 3: {
            DrawTarget drawTarget = (DrawTarget) arg;
            DrawHost host = (DrawHost) target;
            host.renderer.render(drawTarget, host.position, (TransformSource) host.coordinatesState.getValue(), host.style, 1);
            return result;
         }
         case 4:
            // Compares the two visibleState references by identity, not with equals.
            return (Boolean) (((PopupColorSet) arg).visibleState == ((PopupColorSet) target).visibleState);
         case 5:
            return (Boolean) (((IdentityKey) arg).value == ((IdentityKey) target).value);
         case 6: {
            Throwable cause = (Throwable) arg;
            CallbackHolder holder = (CallbackHolder) target;
            ErrorCallback callback = holder.callback;
            if (callback != null) {
               callback.onError(cause);
            }

            // Cleared even when it was already null, so this path delivers at most one error per
            // holder.
            holder.callback = null;
            return result;
         }
         default: {
            float[] values = ((TransformMatrix) arg).values;
            TransformSource source = (TransformSource) target;
            // A detached source is skipped, and no root node is looked up for it.
            if (source.isAttached()) {
               LayoutUtils.getRootNode(source).applyMatrix(source, values);
            }

            return result;
         }
      }
   }
}
