package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends a command broadcast to com.android.bluetooth whose value extras a writer puts on the
 * intent, as the command sender's own kinds do inline (a failure is not caught here); a noise
 * control mode goes as its name.
 */
public final class CommandRequests {
    public static void requestCommand(Context context, String command, Action writer) {
        Intent intent = new Intent("dev.ixderen.action.command");
        intent.putExtra("command", command);
        writer.invoke(intent);
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
    }

    public static void applySetting(Context context, SettingChange mode) {
        SwitchFunction writer = new SwitchFunction((byte) 27);
        writer.target = mode;
        requestCommand(context, "set_noise_control", writer);
    }
}
