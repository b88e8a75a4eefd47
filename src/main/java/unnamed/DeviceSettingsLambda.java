/*
 * Handles three kinds of callback. Kind 7 turns a gesture key, action and function into a command
 * broadcast to the Bluetooth package. Kind 14 forwards the captured fallback and the three
 * arguments to a static dispatchFallback helper and returns its result. Kind 15 emits one log row
 * into a Compose composer. The byte constructor leaves captured null, so kinds 14 and 15 need it
 * assigned through the public field before invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.SonyEngineHost;


/**
 * One class carries many small callbacks. The byte given at construction picks the branch of
 * invoke(), and captured holds that branch's one captured value. A kind paired with the wrong
 * captured type fails with ClassCastException.
 * Kinds 0 to 6, 8 to 13 and the default (bodies of the screens that wait) are in DeviceSettingsBodies.
 */
public final class DeviceSettingsLambda implements ChoiceActionLambda {
   // Selects which lambda body invoke() runs.
   public final byte kind;
   /**
    * Null until assigned, unless the Context constructor is used. invoke casts it to the type that
    * kind expects.
    */
   public Object captured;

   public DeviceSettingsLambda(byte index) {
      this.kind = index;
   }

   /**
    * Fixes kind 7, the gesture-command branch, and captures the Context that sends its broadcast.
    */
   public DeviceSettingsLambda(Context context) {
      this((byte)7);
      this.captured = context;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object unitResult = null;
      Object captured = this.captured;
      switch (kind) {
         case 7:
         {
            Context context = (Context) captured;
            GestureKey key = (GestureKey) p0;
            GestureAction action = (GestureAction) p1;
            GestureFunction function = (GestureFunction) p2;
            // Keeps only the low eight bits of each code, so a code of -1 is sent as 255 and 300
            // as 44.
            int keyCode = key.code & 255;
            int actionCode = action.code & 255;
            int functionCode = function.code & 255;

            // Any failure while building or sending the broadcast is logged, and the callback
            // still returns Unit.
            try {
               Intent intent = new Intent("dev.ixderen.action.command");
               intent.putExtra("command", "set_gesture_function");
               intent.putExtra("gesture_key_code", keyCode);
               intent.putExtra("gesture_action_code", actionCode);
               intent.putExtra("gesture_function_code", functionCode);
               // setPackage limits delivery of the broadcast to components of the Bluetooth
               // package.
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
         case 15:
         {
            LogEntry config = (LogEntry)captured;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            // When composer.O returns false, the row is skipped through composer.R and nothing is
            // emitted. With changed = 16 the second argument is false, and with 0 or 17 it is
            // true.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               NoopModifier rowBase = NoopModifier.instance;
               Modifier rowModifier = ComposeComponents.paddingSymmetric(ColorHelper.fillWidth(rowBase, 1.0F), 16.0F, 10.0F);
               VerticalBias alignment = PolicyKind.centerVertically;
               RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(Border.START, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.T);
               LocalValueMap localMap = composer.l();
               Modifier materialized = ValueEquality.materialize(composer, rowModifier);
               // composer.S picks between k and k0 before the four set calls write the measure
               // policy, locals, key hash and modifier. composer.p(true) closes this node after
               // both texts.
               composer.a0();
               if (composer.S) {
                  composer.k();
               } else {
                  composer.k0();
               }

               ComposeVectorUtils.set(PolicyKind.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeVectorUtils.set(PolicyKind.SET_LOCALS, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeVectorUtils.set(PolicyKind.SET_KEY_HASH, composer, keyHashValue);
               ComposeVectorUtils.syncKeyHash(composer);
               ComposeVectorUtils.set(PolicyKind.SET_MODIFIER, composer, materialized);
               LogLevel entryKind = config.kind;
               LogLevel info = LogLevel.INFO;
               FontFamilyRef font = FontFamilyRef.MONOSPACE;
               // INFO entries show no tag, yet both branches still open a group with X and close
               // it with p(false), each branch under its own key.
               if (entryKind != info) {
                  composer.X(595903006);
                  LogLevel current = config.kind;
                  String tag;
                  // Every level other than TX is labelled RX. The tag color comes from the
                  // ordinal, with ordinal 2 using Color.h.
                  tag = "RX";
                  if (current == LogLevel.TX) {
                     tag = "TX";
                  }

                  long tagColor;
                  switch (current.ordinal()) {
                     case 0:
                        tagColor = ColorUtils.fromArgb(4282557941L);
                        break;
                     case 1:
                        tagColor = ColorUtils.fromArgb(4284922730L);
                        break;
                     case 2:
                        tagColor = Color.h;
                        break;
                     default:
                        throw new kotlin.NoWhenBranchMatchedException();
                  }

                  long tagSize = ComposeVectorUtils.sp(12);
                  FontWeightValue weight = FontWeightValue.headlineWeight;
                  TextKt.Text(
                     tag,
                     ComposeComponents.paddingEdges(rowBase, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                     tagColor,
                     tagSize,
                     weight,
                     font,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     1597488,
                     0,
                     261928
                  );
                  composer.p(false);
               } else {
                  composer.X(596263815);
                  composer.p(false);
               }

               String message = config.message;
               WeightModifier weightModifier = new WeightModifier(1.0F, true);
               long messageSize = ComposeVectorUtils.sp(13);
               // The message fills the remaining row width through the weight modifier and takes
               // its color from the palette read from the composer's locals.
               TextKt.Text(
                  message,
                  weightModifier,
                  ((ColorPalette)composer.j(ColorLocals.LOCAL_PALETTE)).getColorSlot1(),
                  messageSize,
                  null,
                  font,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  4,
                  0,
                  null,
                  composer,
                  24576,
                  24576,
                  245608
               );
               composer.p(true);
            } else {
               composer.R();
            }

            unitResult = unit;
            return unitResult;
         }
         default:
            // Every kind other than 7, 14 and 15 ends here with an exception naming that kind.
            throw new IllegalStateException("kind " + kind + " is in DeviceSettingsBodies");
      }
   }

}
