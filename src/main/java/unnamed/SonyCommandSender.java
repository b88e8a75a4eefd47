/*
 * Turns a two-argument call into a Bluetooth command, chosen by kind. It is sent either as an
 * Intent broadcast to the com.android.bluetooth package or through SonyEngineHost.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.ixderen.hook.SonyEngineHost;

/**
 * kind 0 to 2 picks a fixed command, and every higher kind runs an engine command. Each path reads
 * context. Kinds 3 and 4, the fast-connect dialog of com.xiaomi.bluetooth, are FastConnectSender's.
 */
public final class SonyCommandSender implements PairActionLambda {

    public final byte kind;
    public Context context;

    public SonyCommandSender(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * This constructor leaves context null, so it has to be assigned before invoke is called.
     */
    public SonyCommandSender(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments are cast to the types that kind expects. Wrong types throw
        // ClassCastException, and a null Integer throws NullPointerException when it is unboxed.
        switch (kind) {
            case 0: return sendEqBand((Integer) p1, (Integer) p2);
            case 1: return sendGesturePreset((GestureKey) p1, (GesturePreset) p2);
            case 2: return sendQuickAccessFunction((Integer) p1, (Integer) p2);
            default: return runEngineCommand((String) p1, (LogLevel) p2);
        }
    }

    private Object sendEqBand(int index, int value) {
        try {
            // All three broadcasts share this action and differ only in the "command" extra and
            // the two int extras beside it.
            Intent intent = new Intent("dev.ixderen.action.command");
            intent.putExtra("command", "set_eq_band");
            intent.putExtra("index", index);
            intent.putExtra("value_int", value);
            intent.setPackage("com.android.bluetooth");
            intent.addFlags(268435456);
            this.context.sendBroadcast(intent);
        } catch (Throwable error) {
            // Failures from building or sending the intent are wrapped but not kept or rethrown,
            // so the caller always gets Unit.
            kotlin.ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }

    private Object sendGesturePreset(GestureKey key, GesturePreset preset) {
        // Masking turns the signed byte into 0..255: a code of -1 is sent as 255.
        int keyCode = key.code & 0xff;
        int presetCode = preset.code & 0xff;
        try {
            Intent intent = new Intent("dev.ixderen.action.command");
            intent.putExtra("command", "set_gesture_preset");
            intent.putExtra("gesture_key_code", keyCode);
            intent.putExtra("gesture_preset_code", presetCode);
            intent.setPackage("com.android.bluetooth");
            intent.addFlags(268435456);
            this.context.sendBroadcast(intent);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }

    private Object sendQuickAccessFunction(int actionIndex, int functionCode) {
        try {
            Intent intent = new Intent("dev.ixderen.action.command");
            intent.putExtra("command", "set_quick_access_function");
            intent.putExtra("quick_access_action_index", actionIndex);
            intent.putExtra("quick_access_function_code", functionCode);
            intent.setPackage("com.android.bluetooth");
            intent.addFlags(268435456);
            this.context.sendBroadcast(intent);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }

    private Object runEngineCommand(String p1, LogLevel p2) {
        // Whatever runCommand returns is passed back unchanged.
        return SonyEngineHost.runCommand(this.context, p1, p2);
    }
}
