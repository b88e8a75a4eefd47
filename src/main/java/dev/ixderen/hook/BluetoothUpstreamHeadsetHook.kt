package dev.ixderen.hook

import android.bluetooth.BluetoothDevice
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface
import unnamed.HookDispatcher2

/**
 * The upstream headset hook of com.android.bluetooth: watches the headset profile service's
 * connect and disconnect, keeps the service for the engine host and reports the audio link of a
 * headset to it, so that a headset the system connects gets the engine's Tandem link too.
 */
class BluetoothUpstreamHeadsetHook(private val module: XposedInterface, private val symbols: ResolvedSymbolBundle) {
    fun install() {
        hook("headsetConnect", 0, 1)
        hook("headsetDisconnect", 2, 3)
    }

    /**
     * Runs the handlers of HookDispatcher2's opcodes before and after the service's method, which
     * gets its own arguments.
     */
    private fun hook(key: String, before: Int, after: Int) {
        val handlers = listOf(before, after).map { opcode -> HookDispatcher2(opcode.toByte()).also { it.hook = this } }
        HookEntry.onHookHandle(module.hook(symbols.method(key)) { chain ->
            val param = HookParam(chain, null)
            handlers[0].invoke(param)
            param.setResult(chain.proceed())
            handlers[1].invoke(param)
            param.result
        })
    }

    companion object {
        private const val TAG = "IxdeRen-Upstream"

        @JvmStatic
        fun beforeConnect(hook: BluetoothUpstreamHeadsetHook, param: HookParam): Any {
            SonyEngineHost.headsetService = param.instance
            return kotlin.Unit
        }

        /** A headset the service connected: the audio link is up and the engine links to it. */
        @JvmStatic
        fun afterConnect(hook: BluetoothUpstreamHeadsetHook, param: HookParam): Any {
            if (linkChanged(param, true)) SonyEngineHost.reconcileConnection()
            return kotlin.Unit
        }

        @JvmStatic
        fun beforeDisconnect(hook: BluetoothUpstreamHeadsetHook, param: HookParam): Any = beforeConnect(hook, param)

        @JvmStatic
        fun afterDisconnect(hook: BluetoothUpstreamHeadsetHook, param: HookParam): Any {
            if (linkChanged(param, false)) SonyEngineHost.republish()
            return kotlin.Unit
        }

        /** Records the audio link when the service's call succeeded; tells whether it did. */
        private fun linkChanged(param: HookParam, connected: Boolean): Boolean {
            if (param.result != true) return false
            val device = param.args[0] as BluetoothDevice
            Log.i(TAG, "headset ${device.address} ${if (connected) "connected" else "disconnected"}")
            SonyEngineHost.audioLinkConnected = connected
            return true
        }
    }
}
