/*
 * Builds the Compose content of the connection popup activity, with mode choosing between two
 * bodies of one Function2. Mode 0 is the outer body. It remembers a state flag and a disposable
 * effect that holds it, and once the flag is true it either launches a coroutine for a configured
 * click action or wraps a mode 1 lambda in a themed surface. Mode 1 remembers the two button
 * callbacks and draws popupContent with them. Both modes skip to the group end when the composer
 * reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;

import dev.ixderen.PopupActivity;

import java.lang.invoke.VarHandle;

public final class PopupLambda implements Function2 {
   /**
    * Set by the creator after construction; both modes read activity and device from these fields.
    */
   public PopupActivity activity;
   public BluetoothDevice device;
   public final byte mode;

   public PopupLambda(byte mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Mode 0 runs the outer body; any other value runs the popup body.
      switch(mode) {
         case 0: {
            PopupActivity activity = this.activity;
            BluetoothDevice device = this.device;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            Unit unit = Unit.INSTANCE;
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Each rememberedValue call returns the slot at the composer's current position,
               // which is EMPTY on first composition, so the reads below must keep the same order
               // on every pass.
               Object rememberedState = composer.rememberedValue();
               EmptyMarker empty = EmptySlot.EMPTY;
               if(rememberedState == empty) {
                  // The initial value is whether the module's config store is loaded at first
                  // composition. The remembered effect below receives this state.
                  rememberedState = StateFactory.mutableStateOf(RemoteConfigStore.store != null);
                  composer.updateRememberedValue(rememberedState);
               }
               MutableState connected = (MutableState)rememberedState;
               Object rememberedEffect = composer.rememberedValue();
               if(rememberedEffect == empty) {
                  EffectLambda effect = new EffectLambda((byte)17);
                  rememberedEffect = effect;
                  effect.state = connected;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedEffect);
               }
               // Keyed on Unit, the effect is registered once when this body enters composition
               // and is kept until it leaves; it holds the same state object that the check below
               // reads.
               EffectHelpers.disposableEffect(unit, (Function1)rememberedEffect, composer);
               if((Boolean)connected.getValue()) {
                  // The stored choice is clamped to 0..2, so 5 becomes 2 and -1 becomes 0. A value
                  // of 0 draws the popup here; any other value is passed to a launched coroutine
                  // instead.
                  int clickAction = ComposeHelpers.clamp(PreferenceKeys.getUiPreferences(activity).getInt("notification_click_action", 0), 0, 2);
                  if(clickAction != 0) {
                     composer.startReplaceGroup(1577692949);
                     Integer key = clickAction;
                     // The non-short-circuit | runs every changed check on each pass, so the
                     // composer sees the same slots whatever the first result is; any change
                     // rebuilds the coroutine object.
                     boolean invalid = composer.changedInstance(activity) | composer.changed(clickAction) | composer.changedInstance(device);
                     Object rememberedJob = composer.rememberedValue();
                     if(invalid || rememberedJob == empty) {
                        rememberedJob = new PopupActivityCoroutine(activity, clickAction, device, null);
                        composer.updateRememberedValue(rememberedJob);
                     }
                     // Keyed on the action, so a different action restarts the effect.
                     EffectHelpers.launchedEffect((Function2)rememberedJob, composer, key);
                     composer.end(false);
                  }
                  else {
                     composer.startReplaceGroup(1577922628);
                     composer.end(false);
                     Object rememberedPreferences = composer.rememberedValue();
                     if(rememberedPreferences == empty) {
                        // Opened once and kept in a remembered slot, so later recompositions reuse
                        // the same SharedPreferences object.
                        rememberedPreferences = activity.getSharedPreferences("ixderen_ui", 0);
                        composer.updateRememberedValue(rememberedPreferences);
                     }
                     SharedPreferences preferences = (SharedPreferences)rememberedPreferences;
                     int themeValue = preferences.getInt("theme_mode", 0);
                     // theme_mode 1 maps to Light, 2 to Dark, and every other stored value to
                     // System.
                     ThemeMode themeMode = themeValue != 1 ? themeValue != 2 ? ThemeMode.System : ThemeMode.Dark : ThemeMode.Light;
                     int accentMode = preferences.getInt("accent_mode", 0);
                     // A mode 1 instance carries the same activity and device into the themed
                     // surface's content.
                     PopupLambda content = new PopupLambda((byte)1);
                     content.activity = activity;
                     content.device = device;
                     VarHandle.storeStoreFence();
                     TagBase.ThemedSurface(themeMode, accentMode, ColorUtils.rememberComposableLambda(1941054837, content, composer), composer, 384);
                  }
               }
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            PopupActivity activity = this.activity;
            BluetoothDevice device = this.device;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            EmptyMarker empty = EmptySlot.EMPTY;
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The first callback depends on both activity and device and the second only on
               // activity, so each is rebuilt only when its own inputs change.
               boolean invalid = composer.changedInstance(activity) | composer.changedInstance(device);
               Object rememberedFirst = composer.rememberedValue();
               if(invalid || rememberedFirst == empty) {
                  ResumableTask deviceAction = new ResumableTask((byte)28);
                  rememberedFirst = deviceAction;
                  deviceAction.first = activity;
                  deviceAction.second = device;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedFirst);
               }
               Function0 firstAction = (Function0)rememberedFirst;
               boolean activityChanged = composer.changedInstance(activity);
               Object rememberedSecond = composer.rememberedValue();
               if(activityChanged || rememberedSecond == empty) {
                  ActivityActionLambda activityAction = new ActivityActionLambda((byte)8);
                  rememberedSecond = activityAction;
                  activityAction.activity = activity;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedSecond);
               }
               // The device callback is passed as onMore and the activity callback as onClose.
               popupContent(firstAction, (Function0)rememberedSecond, composer, 0);
            }
            else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The connection popup: the connected headset's name and battery (the state the engine
    * published), its "more" button and the close button.
    */
   public static void popupContent(Function0 onMore, Function0 onClose, Composer composer, int changed) {
      HeadsetStateSnapshot headset = (HeadsetStateSnapshot) RangeHelpers.collectState(ContextHolder.state, composer).getValue();
      LayoutNode popup = composer.startWidget("Popup");
      // Falls back to the address when the device name is null.
      popup.text = headset.deviceName != null ? headset.deviceName : headset.deviceAddress;
      // Prefers the single battery reading and otherwise uses the left one; the battery line is
      // left out when both are null.
      Integer battery = headset.batterySingle != null ? headset.batterySingle : headset.batteryLeft;
      if (battery != null) {
         TextKt.Text(ComposeSupport.stringResource(R.string.battery_single, composer) + " " + battery + "%", NoopModifier.instance,
               0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
      }
      Buttons.button(ComposeSupport.stringResource(R.string.popup_more, composer), onMore, NoopModifier.instance, true, 0f, 0f, 0f,
            null, null, null, composer, 0, 0);
      Buttons.button(ComposeSupport.stringResource(R.string.popup_dismiss, composer), onClose, NoopModifier.instance, true, 0f, 0f, 0f,
            null, null, null, composer, 0, 0);
      // Closes the node opened by startWidget after all of its children are emitted.
      composer.endNode();
   }
}
