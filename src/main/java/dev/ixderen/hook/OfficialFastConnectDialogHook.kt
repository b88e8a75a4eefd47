package dev.ixderen.hook

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Bundle
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface
import java.lang.reflect.Method
import unnamed.FastConnectSender
import unnamed.HeadsetStateSnapshot
import unnamed.ImageKind

/**
 * com.xiaomi.bluetooth: the fast-connect dialog for the connected Sony headset. Xiaomi Bluetooth's
 * dialog has nothing of a headset that is not Xiaomi's; for the Sony headset it shows the module's
 * content instead: the headset's name, the levels of its pods and case (or its one battery), its
 * noise control mode and the app's picture of it, and it follows the engine's state while it is
 * shown. Another headset keeps the official content.
 */
object OfficialFastConnectDialogHook {
    private var dialog: Any? = null
    private var dialogDevice: BluetoothDevice? = null
    private var update: Method? = null

    @JvmStatic
    fun install(module: XposedInterface, symbols: Map<String, ResolvedSymbolBundle>) {
        val bundle = symbols["BluetoothExtensionHeadsetSymbols"] ?: return
        update = bundle.method("update")
        HookEntry.hookAround(module, bundle.method("show"), { handleHook(this, bundle, it) }, null)
    }

    /** The official dialog's show for the Sony headset: its arguments become the module's content. */
    @JvmStatic
    fun handleHook(hook: OfficialFastConnectDialogHook, symbols: ResolvedSymbolBundle, param: HookParam): Any {
        val ctx = param.args[0] as Context
        val device = param.args[1] as BluetoothDevice
        val state = MiBluetoothToastHook.connectedState(device) ?: return Unit
        hook.dialog = param.instance
        hook.dialogDevice = device
        FastConnectSender(ctx, 3.toByte()).invoke(state, param.args[2] as Bundle)
        return Unit
    }

    /** A new state of the headset while its dialog is shown. */
    fun onState(ctx: Context, snapshot: HeadsetStateSnapshot) {
        if (dialog == null) return
        if (!snapshot.connected) dialog = null else FastConnectSender(ctx, 4.toByte()).invoke(snapshot, Bundle())
    }

    @JvmStatic
    fun showFastConnect(context: Context, snapshot: HeadsetStateSnapshot, bundle: Bundle): Any {
        bundle.clear()
        bundle.putString("name", snapshot.deviceName)
        val single = snapshot.batteryLeft == null && snapshot.batteryRight == null
        bundle.putInt("left_battery", (if (single) snapshot.batterySingle else snapshot.batteryLeft) ?: -1)
        bundle.putInt("right_battery", snapshot.batteryRight ?: -1)
        bundle.putInt("case_battery", snapshot.batteryCradle ?: -1)
        snapshot.noiseControlMode?.let { bundle.putString("mode", it.name) }
        podImage(context, snapshot.deviceAddress, ImageKind.BOX)?.let { bundle.putParcelable("picture", it) }
        return Unit
    }

    @JvmStatic
    fun updateFastConnect(context: Context, snapshot: HeadsetStateSnapshot, bundle: Bundle): Any {
        showFastConnect(context, snapshot, bundle)
        update?.invoke(dialog ?: return Unit, context, dialogDevice, bundle)
        return Unit
    }
}
