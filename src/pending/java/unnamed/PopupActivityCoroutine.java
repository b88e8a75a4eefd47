package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import dev.ixderen.MainActivity;
import dev.ixderen.PopupActivity;

import java.util.List;

/**
 * Three coroutine bodies chosen by caseId. What owner and state hold depends on the case.
 */
public final class PopupActivityCoroutine extends dk2 implements eg0 {

   public final byte caseId;
   public final int value;

   public final Object owner;

   public final Object state;

   public PopupActivityCoroutine(final int place, final Object scope, final ap1 level, final ov continuation, final byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      value = place;
      owner = scope;
      state = level;
   }

   /**
    * Always builds case 1, with the popup activity and its device.
    */
   public PopupActivityCoroutine(final PopupActivity activity, final int place, final BluetoothDevice device, final ov continuation) {
      super(2, continuation);
      this.caseId = 1;
      owner = activity;
      value = place;
      state = device;
   }

   @Override
   public final ov create(final Object obj, final ov continuation) {
      return switch (this.caseId) {
         case 0 -> new PopupActivityCoroutine(value, (AnimationController) owner, (ap1) state, continuation, (byte) 0);
         case 1 -> new PopupActivityCoroutine((PopupActivity) owner, value, (BluetoothDevice) state, continuation);
         default -> new PopupActivityCoroutine(value, (di2) owner, (ap1) state, continuation, (byte) 2);
      };
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      zu2 unit = zu2.a;
      ((PopupActivityCoroutine) create(scope, (ov) continuation)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object object) {
      return switch (this.caseId) {
         case 0 -> {
            xw coroutineSingletons = xw.COROUTINE_SUSPENDED;
            qc1.L(object);
            ap1 levelState = (ap1) state;
            mi2 local = AppLocals.local;
            // A new scroll job starts only when the stored level really changes.
            if (levelState.g() != value) {
               levelState.h(value);
               AnimationController animationController = (AnimationController) owner;
               ng.K(animationController.scope, null, new ScrollJob(animationController, value, null), 3);
            }
            yield zu2.a;
         }
         case 1 -> {
            xw coroutineSingletons = xw.COROUTINE_SUSPENDED;
            qc1.L(object);
            PopupActivity popupActivity = (PopupActivity) owner;
            BluetoothDevice bluetoothDevice = (BluetoothDevice) state;
            int stable = PopupActivity.$stable;
            // Only value 1 shows the device; any other value opens the main screen. The popup
            // finishes in both paths.
            if (value == 1) {
               popupActivity.showDevice(bluetoothDevice);
            } else {
               Intent intent = new Intent(popupActivity, MainActivity.class);
               popupActivity.startActivity(intent);
            }
            popupActivity.finish();
            yield zu2.a;
         }
         default -> {
            xw coroutineSingletons = xw.COROUTINE_SUSPENDED;
            qc1.L(object);
            // Only a positive value resets state to the current list size; zero or less leaves it
            // unchanged.
            if (value > 0) {
               ((ap1) state).h(((List) ((di2) owner).getValue()).size());
            }
            yield zu2.a;
         }
      };
   }
}
