/*
 * Single-argument action whose behavior is chosen by the type byte fixed at construction. Kinds 0,
 * 2, 3, 4 and 5 each send one broadcast limited to the com.android.bluetooth package, carrying a
 * command name and a typed value extra. Kind 1 delegates to applyNoiseControlMode, and any other
 * kind passes p1 as a String to the host's handle method and returns its result. context must be
 * set before invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ixderen.hook.SonyEngineHost;

public final class CommandDispatcher implements Action {

    public Context context;
    public final byte type;

    public CommandDispatcher(byte family) {
        type = family;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (type) {
            // Listed first, but it still matches only kinds outside 0–5. Unlike the other
            // branches, it returns the handler's result rather than Unit.
            default:
                return SonyEngineHost.handle(context, (String) p1);
            case 5:
                {
                    // The cast sits outside the try, so a p1 of the wrong type throws
                    // ClassCastException to the caller instead of being reported.
                    boolean enabled = (Boolean) p1;
                    // Any failure while building or sending the broadcast, including a null
                    // context, goes to UiUtils.report and is not rethrown, so this branch returns
                    // Unit.
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_noise_adaptive");
                        intent.putExtra("value_bool", enabled);
                        // setPackage limits delivery to receivers inside that one package.
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        UiUtils.report(error);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean enabled = (Boolean) p1;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_ambient_voice");
                        intent.putExtra("value_bool", enabled);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        UiUtils.report(error);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The level is sent unchanged under value_int. No range check is made here, so
                    // the receiver sees whatever int the caller passed.
                    int level = (Integer) p1;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_ambient_level");
                        intent.putExtra("value_int", level);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        UiUtils.report(error);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean enabled = (Boolean) p1;
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_wind_noise_reduction");
                        intent.putExtra("value_bool", enabled);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        UiUtils.report(error);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // This branch has no try/catch, so exceptions from applyNoiseControlMode reach the
                // caller.
                EmptyMarker2.applyNoiseControlMode(context, (NoiseControlMode) p1);
                return Unit.INSTANCE;
            case 0:
                {
                    // The enum constant's name() is sent, so renaming a NoiseAdaptiveSensitivity
                    // constant changes the string the receiver gets.
                    String sensitivity = ((NoiseAdaptiveSensitivity) p1).name();
                    try {
                        Intent intent = new Intent("dev.ixderen.action.command");
                        intent.putExtra("command", "set_noise_adaptive_sensitivity");
                        intent.putExtra("value_string", sensitivity);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        context.sendBroadcast(intent);
                    } catch (Throwable error) {
                        UiUtils.report(error);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
