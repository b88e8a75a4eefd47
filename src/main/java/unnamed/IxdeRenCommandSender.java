/*
 * Turns one invoke call into one device command, chosen by the kind byte fixed at construction.
 * Most kinds cast the argument to a Boolean, Integer, String or enum and broadcast it as one value
 * extra beside a command name. Kind 0 first turns a set of gesture modes into an int array. Kinds
 * 11 and 18 hand the value to CommandRequests instead, kind 17 returns a ContextTask that shares
 * this context, and any kind with no case passes the argument as a string to
 * MiBluetoothToastHook.showToast. Throwables raised while building or sending a broadcast are
 * caught and passed to ResultSupport.failure, and its result is discarded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ixderen.hook.MiBluetoothToastHook;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;

/**
 * Sends one device command per kind. Most kinds broadcast the action "dev.ixderen.action.command"
 * carrying a "command" name and one typed value extra, addressed to the com.android.bluetooth
 * package. context must be set before any kind that uses it is invoked.
 */
public final class IxdeRenCommandSender implements Action {
    /**
     * Selects the switch branch in invoke. The no-argument constructor fixes it at 29, which has
     * no case, so that instance always takes the showToast branch.
     */
    public final byte kind;
    /**
     * Every branch reads this field. In the broadcast branches a null context makes sendBroadcast
     * throw NullPointerException inside the try, so that error goes to ResultSupport.failure and
     * does not reach the caller.
     */
    public Context context;

    /**
     * Leaves context null until a caller assigns it.
     */
    public IxdeRenCommandSender() {
        kind = 29;
    }

    @Override
    public final Object invoke(Object o) {
        // Copies both fields into locals once, so a branch uses the same kind and context for its
        // whole run even if another thread changes the fields.
        byte kind = this.kind;
        // Every branch except 17 and the default returns this singleton as its result.
        kotlin.Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    // Kind 0. The argument must be a set of AmbientGestureMode values, and the
                    // unchecked cast is not verified until the loop reads each element.
                    Iterable<AmbientGestureMode> modes = (Set<AmbientGestureMode>) o;
                    // The capacity comes from CollectionHelper.sizeOrDefault with 10 passed as its
                    // second argument. Capacity changes only allocation, never the list's
                    // contents.
                    ArrayList<Integer> list = new ArrayList<>(CollectionHelper.sizeOrDefault(modes, 10));
                    for (AmbientGestureMode mode : modes) {
                        // Codes are enum ordinals, so they depend on the order in which the
                        // constants are declared. For example, a set holding the first and third
                        // constants gives [0, 2], in the set's iteration order. Reordering the
                        // enum changes what the receiver gets.
                        list.add(Integer.valueOf(mode.ordinal()));
                    }
                    int[] codes = ListHelper.toIntArray(list);
                    try {
                        // Each broadcast branch builds the same shape: this action, a command
                        // name, one typed value extra, the com.android.bluetooth package as
                        // target, and the same flag. Keep all branches in step when the shape
                        // changes.
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_gesture_ambient_modes");
                        intent.putExtra("gesture_function_code", codes);
                        // Setting the package makes the broadcast explicit, so only receivers in
                        // that package can get it.
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1. The unboxing happens before the try, so a null or non-Boolean
                    // argument throws to the caller and is not passed to ResultSupport.
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_multipoint_pairing_mode");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 2:
                {
                    // Kinds 2, 3, 4 and 14 send the string argument unchanged as value_string. A
                    // null string passes the cast, because no unboxing happens.
                    String value = (String) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "connect_multipoint_device");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 3:
                {
                    String value = (String) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "disconnect_multipoint_device");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 4:
                {
                    String value = (String) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "unpair_multipoint_device");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 5:
                {
                    // Boolean kinds 1, 5, 6, 7, 8, 9, 12, 13, 15, 19, 21, 22 and 25 differ only in
                    // the command name they send as value_bool.
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_source_switch_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 6:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_multipoint_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 7:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_le_audio_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 8:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "reply_le_audio_alert");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 9:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_upscaling_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 sends the enum constant's name(), so renaming a ConnectionQuality
                    // constant changes the string the receiver must match. A null argument throws
                    // NullPointerException here, before the try.
                    String value = ((ConnectionQuality) o).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_connection_quality");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 11:
                {
                    boolean value = (Boolean) o;
                    // Kind 11 sends no broadcast. It builds a CommandValueWriter of kind 6 that
                    // carries the flag and a null payload, then passes it with the command name to
                    // CommandRequests.requestCommand. There is no catch here, so anything that
                    // call throws reaches the caller.
                    CommandValueWriter reply = new CommandValueWriter((byte) 6);
                    reply.flag = value;
                    reply.payload = null;
                    // The store-store fence keeps the writes to flag and payload ahead of handing
                    // the writer to requestCommand, so another thread that reads the writer sees
                    // both fields set.
                    VarHandle.storeStoreFence();
                    CommandRequests.requestCommand(context, "set_le_audio_policy", reply);
                    return unit;
                }
            case 12:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_ldac_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 13:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "reply_multipoint_alert");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 14:
                {
                    String value = (String) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_fixed_source");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 15:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_music_hand_over");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 16:
                {
                    // Integer kinds 16, 20 and 28 send the unboxed value as value_int. There is no
                    // range check here, so any int is sent as is. A null argument throws before
                    // the try.
                    int value = (Integer) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_playback_volume");
                        intent.putExtra("value_int", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 ignores the argument and returns a new ContextTask of kind 8 that
                    // holds this context, not the Unit value.
                    ContextTask task = new ContextTask((byte) 8);
                    task.context = context;
                    // The fence orders the context write before the task is returned, so another
                    // thread that receives the task sees its context set.
                    VarHandle.storeStoreFence();
                    return task;
                }
            case 18:
                // Kind 18 delegates to CommandRequests.applySetting with no catch of its own. An
                // argument that is not a SettingChange throws ClassCastException to the caller.
                CommandRequests.applySetting(context, (SettingChange) o);
                return unit;
            case 19:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_wind_noise_reduction");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 20:
                {
                    int value = (Integer) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_ambient_level");
                        intent.putExtra("value_int", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 21:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_ambient_voice");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 22:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_speak_to_chat_enabled");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 23:
                {
                    // Kinds 23, 24, 26 and 27 work like kind 10: they send the enum constant's
                    // name as value_string.
                    String value = ((SpeakToChatSensitivity) o).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_speak_to_chat_sensitivity");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 24:
                {
                    String value = ((SpeakToChatTimeout) o).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_speak_to_chat_mode_out_time");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 25:
                {
                    boolean value = (Boolean) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_noise_adaptive");
                        intent.putExtra("value_bool", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 26:
                {
                    String value = ((NoiseAdaptiveSensitivity) o).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_noise_adaptive_sensitivity");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 27:
                {
                    String value = ((EqPreset) o).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_eq_preset");
                        intent.putExtra("value_string", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            case 28:
                {
                    int value = (Integer) o;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_clear_bass");
                        intent.putExtra("value_int", value);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        ResultSupport.failure(error);
                    }
                    return unit;
                }
            default:
                // Reached for any kind outside 0 to 28, including the 29 set by the no-argument
                // constructor. It returns whatever showToast returns, and a non-String argument
                // throws ClassCastException.
                return MiBluetoothToastHook.showToast(context, (String) o);
        }
    }

    /**
     * Sets both fields at once. A b with no matching case in invoke falls through to the showToast
     * branch.
     */
    public IxdeRenCommandSender(Context context, byte b) {
        kind = b;
        this.context = context;
    }
}
