/*
 * Runs one of three zero-argument actions picked by kind. Kinds 0 and 1 both pass the command
 * state and context to LayoutUtils.openBluetoothSettings. Any other kind broadcasts the entered
 * text as a debug_raw command to the platform Bluetooth package. commandState and context must be
 * set before invoke is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class DebugCommandAction implements Producer {
    /**
     * Holds the entered command text, which the broadcast branch reads as a String and resets to
     * empty afterwards.
     */
    public MutableStateHolder commandState;
    public Context context;
    public final byte kind;

    public DebugCommandAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutUtils.openBluetoothSettings(this.commandState, this.context);
                return Unit.INSTANCE;
            case 1:
                LayoutUtils.openBluetoothSettings(this.commandState, this.context);
                return Unit.INSTANCE;
            default:
                MutableStateHolder command = this.commandState;
                Context context = this.context;
                try {
                    Intent intent = new Intent("dev.ixderen.action.command");
                    intent.putExtra("command", "debug_raw");
                    intent.putExtra("value_string", (String) command.getValue());
                    // setPackage limits delivery of the broadcast to that one package.
                    intent.setPackage("com.android.bluetooth");
                    intent.addFlags(268435456);
                    context.sendBroadcast(intent);
                } catch (Throwable th) {
                    BundleUtils.failureOf(th);
                }
                // A failure to send is handed to failureOf, and the entered command is cleared
                // afterwards.
                command.setValue("");
                return Unit.INSTANCE;
        }
    }
}
