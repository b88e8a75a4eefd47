package dev.ixderen.hook

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface

/**
 * The Sound Connect hand-over in com.sony.songpal.mdr: when the official app opens its session
 * with a headset, the module's engine in com.android.bluetooth is asked to leave the link to it (a
 * lease named by the headset's address, held with a token of this process, so that it ends with the
 * process too); when the session ends, the lease is released and the engine links again.
 */
class SoundConnectHandoverHook(
    private val module: XposedInterface,
    private val service: ResolvedSymbolBundle,
    private val session: ResolvedSymbolBundle,
) {
    private var context: Context? = null
    /** The token of each lease this process holds, by lease id. */
    private val tokens = HashMap<String, IBinder>()

    fun install() {
        HookEntry.afterApplicationCreate(module) { context = it }
        for (member in listOf(service.method("openSession"), session.method("closeSession"))) {
            HookEntry.hookAround(module, member, null) { handleHandoverHook(this, it) }
        }
    }

    companion object {
        private const val TAG = "IxdeRen-Handover"

        /**
         * After the official app opened a session (the call returned it) or closed one (the session
         * is the call's object): sends the engine the lease of its headset, taken or released. (The
         * merged HandoverFunction's default kind, waiting in pending, calls it the same way.)
         */
        @JvmStatic
        fun handleHandoverHook(hook: SoundConnectHandoverHook, param: HookParam): Any {
            // openSession takes the headset; the session's close takes nothing.
            val opened = param.args.isNotEmpty()
            val deviceSession = (if (opened) param.result else param.instance) ?: return kotlin.Unit
            val device = hook.session.method("sessionDevice").invoke(deviceSession) as BluetoothDevice
            val leaseId = device.address
            val token = if (opened) Binder().also { hook.tokens[leaseId] = it } else hook.tokens.remove(leaseId)
            val ctx = hook.context ?: return kotlin.Unit
            ctx.sendBroadcast(leaseIntent(leaseId, opened, token))
            Log.i(TAG, "Sound Connect ${if (opened) "opened" else "closed"} its session with $leaseId: lease ${if (opened) "taken" else "released"}")
            return kotlin.Unit
        }

        /** The engine's command of a lease: official_app_lease, held or not, with its id and its holder's token. */
        @JvmStatic
        fun leaseIntent(leaseId: String, held: Boolean, token: IBinder?): Intent =
            Intent("dev.ixderen.action.command").setPackage("com.android.bluetooth")
                .putExtra("command", "official_app_lease").putExtra("value_bool", held).putExtra("value_string", leaseId)
                .putExtra("lease", Bundle().also { it.putBinder("token", token) })
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
    }
}
