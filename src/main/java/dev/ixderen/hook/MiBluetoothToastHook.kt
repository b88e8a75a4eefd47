package dev.ixderen.hook

import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface
import unnamed.CancelState
import unnamed.HeadsetStateSnapshot
import unnamed.HookDispatchLambda
import unnamed.ImageKind
import unnamed.IxdeRenStateBridge
import unnamed.NotificationBuilder
import unnamed.NotificationCanceller
import unnamed.PodsNotificationConfigurer
import unnamed.ToastHookFunction

/**
 * com.xiaomi.bluetooth: the Sony headset's connect notification. The process follows the engine's
 * state bus; where Xiaomi Bluetooth would post its own notification for the connected Sony headset,
 * the module's focus notification (channel IxdeRen, id 10086) takes its place, with the pods'
 * pictures, levels and actions. A change of the state updates it, a disconnect cancels it.
 */
object MiBluetoothToastHook {
    private const val TAG = "IxdeRen-MiBluetooth"
    const val NOTIFICATION_ID = 10086
    private const val CHANNEL = "IxdeRen"
    private const val ACCENT = 0xFF34C759.toInt()
    private const val LOW = 0xFFFF3B30.toInt()

    private val fallback = HookCloudModelFallback()
    private var context: Context? = null
    private var posted = false
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun install(module: XposedInterface, symbols: Map<String, ResolvedSymbolBundle>) {
        symbols["BluetoothExtensionNotificationSymbols"]?.let { bundle ->
            val handler = ToastHookFunction(3.toByte()).also { it.target = this }
            HookEntry.hookAround(module, bundle.method("showHeadsetNotification"), handler, null)
        }
        HookEntry.afterApplicationCreate(module) { app ->
            context = app
            IxdeRenStateBridge(null, HookDispatchLambda(1.toByte()).also { it.fallback = fallback }, 1).start(app)
        }
    }

    /** Xiaomi Bluetooth's notification for a headset: the connected Sony headset gets the module's. */
    @JvmStatic
    fun handleToastHook(hook: MiBluetoothToastHook, param: HookParam): Any {
        val ctx = param.args[0] as Context
        val state = hook.connectedState(param.args[1] as BluetoothDevice) ?: return Unit
        hook.post(ctx, state)
        param.result = null
        return Unit
    }

    /** The engine's state, when the device is its connected Sony headset. */
    internal fun connectedState(device: BluetoothDevice): HeadsetStateSnapshot? =
        fallback.state?.takeIf { it.connected && device.address.equals(it.deviceAddress, ignoreCase = true) }

    /** A state of the engine: the posted notification follows it, a disconnect cancels it. */
    @JvmStatic
    fun withSnapshot(fallback: HookCloudModelFallback, snapshot: HeadsetStateSnapshot): Any {
        fallback.onState(snapshot)
        val ctx = context ?: return Unit
        OfficialFastConnectDialogHook.onState(ctx, snapshot)
        if (!posted) return Unit
        if (snapshot.connected) {
            post(ctx, snapshot)
        } else {
            posted = false
            val token = SystemClock.uptimeMillis()
            CancelState.pending = true
            CancelState.pendingToken = token
            main.post(NotificationCanceller().also {
                it.token = token
                it.manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            })
        }
        return Unit
    }

    private fun post(ctx: Context, state: HeadsetStateSnapshot) {
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH))
        val address = state.deviceAddress
        // A headset with one battery (over-ear) shows it in the left slot, in the compact layout.
        val compact = state.batteryLeft == null && state.batteryRight == null
        val left = if (compact) state.batterySingle else state.batteryLeft
        val icon = { kind: ImageKind ->
            podImage(ctx, address, kind)?.let { Icon.createWithBitmap(it) }
                ?: Icon.createWithResource(ctx, android.R.drawable.stat_sys_data_bluetooth)
        }
        val leftIcon = icon(if (compact) ImageKind.BOX else ImageKind.LEFT)
        val rightIcon = if (compact) null else icon(ImageKind.RIGHT)
        val caseIcon = icon(ImageKind.BOX)
        val builder = NotificationBuilder()
        PodsNotificationConfigurer(
            leftIcon, rightIcon, caseIcon, leftIcon, leftIcon, rightIcon, rightIcon, caseIcon, caseIcon,
            Icon.createWithResource(ctx, android.R.drawable.stat_sys_data_bluetooth), null, ctx, state.deviceName,
            NOTIFICATION_ID, compact, level(state.batteryRight), level(left), level(state.batteryCradle),
            color(state.batteryCradle), color(left), color(state.batteryRight),
        ).invoke(builder)
        manager.notify(NOTIFICATION_ID, builder.build(ctx, android.R.drawable.stat_sys_data_bluetooth))
        CancelState.pending = false
        posted = true
        Log.d(TAG, "notification $NOTIFICATION_ID for $address")
    }

    private fun level(battery: Int?): String? = battery?.let { "$it%" }

    private fun color(battery: Int?): Int = if (battery != null && battery <= 20) LOW else ACCENT

    /** The app's toast, shown in the process that asks for it. */
    @JvmStatic
    fun showToast(context: Context, text: String): Any {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}
