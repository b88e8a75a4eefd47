package dev.ixderen.hook.milink

import dev.ixderen.hook.Log

/**
 * MiLink's remote protocol for the Sony headset: an ANC command (1) that another device of the
 * account sends to the headset through the headset runtime switches the headphones instead.
 */
class MiLinkRemoteProtocolHook(private val owner: MiLinkServiceHook) {
    fun hookRemoteProtocol() {
        runCatching {
            owner.hookBefore(owner.requireSymbols(MiLinkRuntimeSymbols).method("onRemoteCommand"), "milink-remote-anc") { param ->
                val address = param.args[0] as? String ?: return@hookBefore
                if (param.args[1] != ANC_COMMAND || !owner.isSonyAddress(address)) return@hookBefore
                owner.applyRemoteAncMode(param.args[2] as Int)
                param.result = true
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook HeadsetRuntime.onRemoteCommand skipped", it) }
    }

    private companion object {
        const val ANC_COMMAND = 1
    }
}
