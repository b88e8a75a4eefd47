/*
 * A two-argument coroutine body that, when run, either shows a Bluetooth device in the popup or
 * opens MainActivity, then finishes the popup. create builds a fresh instance with the same
 * activity, place value and device bound to a new continuation, and invoke runs that copy with
 * Unit. The work is done in one pass with no suspension point.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import dev.ixderen.MainActivity;
import dev.ixderen.PopupActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The popup's notification click (case 1): shows the device or opens the main screen, then
 * finishes the popup. Cases 0 and 2 are in ScrollLevelSync.
 */
public final class PopupActivityCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

   public final byte caseId;
   public final int value;

   public final Object owner;

   public final Object state;

   public PopupActivityCoroutine(final PopupActivity activity, final int place, final BluetoothDevice device, final Continuation continuation) {
      // The 2 is the arity matching SuspendFunction2.
      super(2, continuation);
      this.caseId = 1;
      owner = activity;
      value = place;
      state = device;
   }

   @Override
   public final Continuation create(final Object obj, final Continuation continuation) {
      // Only the default arm exists, so every caseId value rebuilds this same notification-click
      // body.
      return switch (this.caseId) {
         default -> new PopupActivityCoroutine((PopupActivity) owner, value, (BluetoothDevice) state, continuation);
      };
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      // The result of invokeSuspend is ignored and Unit is always returned.
      Object unit = Unit.INSTANCE;
      ((PopupActivityCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object object) {
      return switch (this.caseId) {
         default -> {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            PodUiUtils.checkResult(object);
            PopupActivity popupActivity = (PopupActivity) owner;
            BluetoothDevice bluetoothDevice = (BluetoothDevice) state;
            int stable = PopupActivity.$stable;
            // A place of 1 shows the device in the popup. Any other value, including 0 or 2, opens
            // MainActivity instead.
            if (value == 1) {
               popupActivity.showDevice(bluetoothDevice);
            } else {
               Intent intent = new Intent(popupActivity, MainActivity.class);
               popupActivity.startActivity(intent);
            }
            // The popup finishes on both branches.
            popupActivity.finish();
            yield Unit.INSTANCE;
         }
      };
   }
}
