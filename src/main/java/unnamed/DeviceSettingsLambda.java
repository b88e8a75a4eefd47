package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.SonyEngineHost;


/**
 * One class carries many small callbacks. The byte given at construction picks the branch of
 * invoke(), and captured holds that branch's one captured value. A kind paired with the wrong
 * captured type fails with ClassCastException.
 * Kinds 0 to 6, 8 to 13, 15 and the default (bodies of the screens that wait) are in DeviceSettingsBodies.
 */
public final class DeviceSettingsLambda implements ChoiceActionLambda {
   // Selects which lambda body invoke() runs.
   public final byte kind;
   public Object captured;

   public DeviceSettingsLambda(byte index) {
      this.kind = index;
   }

   /**
    * Builds the gesture-command callback, kind 7, around the Context that sends the broadcast.
    */
   public DeviceSettingsLambda(Context context) {
      this((byte)7);
      this.captured = context;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object captured = this.captured;
      // Each case casts captured and p0 to p2 to the types that kind expects. Parameters a case
      // does not read are ignored.
      switch (kind) {
         case 7:
         {
            Context context = (Context) captured;
            GestureKey key = (GestureKey) p0;
            GestureAction action = (GestureAction) p1;
            GestureFunction function = (GestureFunction) p2;
            // Masking keeps the low 8 bits, so each extra is in 0..255. For example, -1 becomes
            // 255.
            int keyCode = key.code & 255;
            int actionCode = action.code & 255;
            int functionCode = function.code & 255;

            // Any failure while building or sending is logged and dropped, so this case always
            // returns unit.
            try {
               Intent intent = new Intent("dev.ixderen.action.command");
               intent.putExtra("command", "set_gesture_function");
               intent.putExtra("gesture_key_code", keyCode);
               intent.putExtra("gesture_action_code", actionCode);
               intent.putExtra("gesture_function_code", functionCode);
               // setPackage limits delivery to that one package.
               intent.setPackage("com.android.bluetooth");
               intent.addFlags(268435456);
               context.sendBroadcast(intent);
            } catch (Throwable error) {
               ComposeUtils.logFailure(error);
            }

            return unit;
         }
         case 14:
            return SonyEngineHost.dispatchFallback(
               (HookCloudModelFallback)captured, (String)p0, (String)p1, (Integer)p2
            );
         default:
            throw new IllegalStateException("kind " + kind + " is in DeviceSettingsBodies");
      }
   }

}
