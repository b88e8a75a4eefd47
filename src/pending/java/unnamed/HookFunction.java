package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import dev.ixderen.hook.MiBluetoothToastHook;
import dev.ixderen.hook.symbols.ResolvedSymbolBundle;
import dev.ixderen.hook.symbols.SymbolReference;

/**
 * The hooks' two-argument bodies, moved out of DispatchFunction with its kind numbers: kind 24
 * builds the Xiaomi Bluetooth toast's text, kind 26 resolves a symbol. They wait for their hooks.
 */
public final class HookFunction implements SuspendFunction2 {
    public final byte kind;

    public HookFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 24:
                return MiBluetoothToastHook.buildToastText((Context) obj, (BluetoothDevice) obj2);
            case 26:
            default:
                return ResolvedSymbolBundle.resolve((String) obj, (SymbolReference) obj2);
        }
    }
}
