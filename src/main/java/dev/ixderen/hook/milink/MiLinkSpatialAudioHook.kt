package dev.ixderen.hook.milink

import android.bluetooth.BluetoothDevice
import dev.ixderen.hook.HookParam
import dev.ixderen.hook.Log
import dev.ixderen.hook.setObjectField
import java.lang.reflect.Method
import unnamed.MiLinkSpatialAudioDispatcher

/**
 * MiLink's spatial audio for the Sony headset: the SDK's and the headset runtime's spatial mode and
 * audio effect queries answer with the headset's (none while the module offers no spatial audio
 * panel); a switch of the mode is kept and shown on the panel instead of reaching the headset; the
 * service info that MiLink hands on to other devices carries the audio effect state. Each handler
 * is an opcode of MiLinkSpatialAudioDispatcher.
 */
class MiLinkSpatialAudioHook(private val owner: MiLinkServiceHook) {
    fun hookMxBluetoothRuntime(targets: List<String>) {
        for (className in targets) {
            hook(className, "getSpatialAudioMode", 0, false, BluetoothDevice::class.java)
            hook(className, "setSpatialAudioMode", 1, true, BluetoothDevice::class.java, Int::class.javaPrimitiveType!!)
            hook(className, "isSupportSpatialAudio", 2, false, BluetoothDevice::class.java)
        }
    }

    fun hookHeadsetRuntimeDisplay() {
        hook(PROFILE, "getSpatialMode", 3, false, BluetoothDevice::class.java)
        hook(CONTROLLER, "getAudioEffectState", 4, false, BluetoothDevice::class.java)
        hook(CONTROLLER, "setAudioEffectState", 5, true, BluetoothDevice::class.java, Int::class.javaPrimitiveType!!)
        hook(PROFILE, "setSpatialMode", 7, true, BluetoothDevice::class.java, Int::class.javaPrimitiveType!!)
    }

    fun hookCirculateHeadsetServiceInfo() {
        runCatching { hook(owner.requireSymbols(MiLinkRuntimeSymbols).method("circulateHeadsetServiceInfo"), 6, true) }
            .onFailure { Log.d(MiLinkServiceHook.TAG, "hook HeadsetRuntime.circulateHeadsetServiceInfo skipped", it) }
    }

    private fun hook(className: String, name: String, opcode: Int, before: Boolean, vararg types: Class<*>) {
        runCatching { hook(owner.findMethod(className, name, *types), opcode, before) }
            .onFailure { Log.d(MiLinkServiceHook.TAG, "hook $className.$name skipped", it) }
    }

    private fun hook(method: Method, opcode: Int, before: Boolean) {
        val handler = MiLinkSpatialAudioDispatcher(opcode.toByte()).also { it.hook = this }
        if (before) owner.hookBefore(method) { handler.invoke(it) } else owner.hookAfter(method) { handler.invoke(it) }
    }

    /** The Sony headset of a call whose first argument is the device. */
    private fun sonyDevice(param: HookParam): BluetoothDevice? =
        (param.args[0] as? BluetoothDevice)?.takeIf { owner.isSonyPod(it) }

    /** A switch of the spatial mode (MiLink's encoding, or the effect state 0..2) is kept and shown. */
    private fun switchMode(param: HookParam, mode: Int, result: Int) {
        val device = sonyDevice(param) ?: return
        owner.updateSpatialAudioMode(mode)
        owner.notifySpatialUiChanged(param.instance, device, mode)
        param.result = result
    }

    companion object {
        private const val PROFILE = "com.miui.headset.runtime.ProfileContext"
        private const val CONTROLLER = "com.miui.headset.runtime.AncBatteryController"

        /** The SDK's spatial mode of the headset. */
        @JvmStatic
        fun handleOpcode0(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.sonyDevice(param)?.let { param.result = hook.owner.miLinkSpatialMode() }
            return Unit
        }

        /** The SDK switches the spatial mode. */
        @JvmStatic
        fun handleOpcode1(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.switchMode(param, hook.owner.spatialModeFromMiLink(param.args[1] as Int), 0)
            return Unit
        }

        /** Whether the SDK offers spatial audio for the headset: its spatial type. */
        @JvmStatic
        fun handleOpcode2(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.sonyDevice(param)?.let { param.result = hook.owner.miLinkDeviceSpatialType() }
            return Unit
        }

        /** The panel's spatial mode. */
        @JvmStatic
        fun handleOpcode3(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.sonyDevice(param)?.let {
                hook.owner.cacheRuntimeOwner(PROFILE, param.instance)
                param.result = hook.owner.miLinkSpatialMode()
            }
            return Unit
        }

        /** The panel's audio effect state. */
        @JvmStatic
        fun handleOpcode4(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.sonyDevice(param)?.let {
                hook.owner.cacheRuntimeOwner(CONTROLLER, param.instance)
                param.result = hook.owner.miLinkAudioEffectState()
            }
            return Unit
        }

        /** The panel switches the audio effect state; it answers with a fixed status, as for ANC. */
        @JvmStatic
        fun handleOpcode5(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.switchMode(param, param.args[1] as Int, 100)
            return Unit
        }

        /** The service info handed on to other devices carries the headset's audio effect state. */
        @JvmStatic
        fun handleOpcode6(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            val info = param.args[0] ?: return Unit
            val address = runCatching { dev.ixderen.hook.getObjectField(info, "address") as? String }.getOrNull()
            if (address != null && hook.owner.isSonyAddress(address)) {
                runCatching { setObjectField(info, "audioEffectState", hook.owner.miLinkAudioEffectState()) }
            }
            return Unit
        }

        /** The panel switches the spatial mode. */
        @JvmStatic
        fun handleOpcode7(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            hook.switchMode(param, hook.owner.spatialModeFromMiLink(param.args[1] as Int), 0)
            return Unit
        }

        @JvmStatic
        fun handleOtherOpcode(hook: MiLinkSpatialAudioHook, param: HookParam): Any {
            Log.d(MiLinkServiceHook.TAG, "spatial audio call without a handler: ${param.args}")
            return Unit
        }
    }
}
