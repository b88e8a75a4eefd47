package dev.ixderen.hook.milink

import android.bluetooth.BluetoothDevice
import dev.ixderen.hook.Log

/** MiLink's check of a headset's metadata lets the Sony headset through, which has no Xiaomi metadata. */
class MiLinkDeviceMetaGuardHook(private val owner: MiLinkServiceHook) {
    fun hookDeviceMetaGuard() {
        runCatching {
            owner.hookAfter(owner.requireSymbols(MiLinkDeviceMetaSymbols).method("isValid")) { param ->
                val device = param.args[0] as? BluetoothDevice ?: return@hookAfter
                if (owner.isSonyPod(device)) param.result = true
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook DeviceMetaGuard.isValid skipped", it) }
    }
}
