package dev.ixderen.hook.milink

import dev.ixderen.hook.Log
import unnamed.SonyAddressRegistry

/**
 * One identity for the Sony headset in MiLink: its classic address and its LE Audio identity
 * address (which the engine's state hints) are one device to the identity graph.
 */
class MiLinkLeAudioIdentityHook(private val owner: MiLinkServiceHook) {
    fun hookIdentityUnification() {
        runCatching {
            owner.hookAfter(owner.requireSymbols(MiLinkIdentityGraphSymbols).method("isSameDevice")) { param ->
                val (address, other) = param.args.map { it as? String }
                if (address != null && other != null && owner.isSonyAddress(address) && owner.isSonyAddress(other) &&
                    SonyAddressRegistry.resolve(address) == SonyAddressRegistry.resolve(other)) {
                    param.result = true
                }
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook IdentityGraph.isSameDevice skipped", it) }
    }
}
