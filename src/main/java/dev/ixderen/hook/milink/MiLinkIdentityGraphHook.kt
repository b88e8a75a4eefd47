package dev.ixderen.hook.milink

import dev.ixderen.hook.Log
import unnamed.SonyAddressRegistry

/**
 * The identity under which MiLink keeps the Sony headset: any of its addresses resolves to its
 * classic address. When the graph first resolves one, the fusion registry's card follows it.
 */
class MiLinkIdentityGraphHook(private val owner: MiLinkServiceHook, private val fusion: MiLinkFusionRegistryHook) {
    private val resolved = HashSet<String>()

    fun hookIdentityGraph() {
        runCatching {
            owner.hookAfter(owner.requireSymbols(MiLinkIdentityGraphSymbols).method("resolve")) { param ->
                val address = param.args[0] as? String ?: return@hookAfter
                if (!owner.isSonyAddress(address)) return@hookAfter
                val identity = SonyAddressRegistry.resolve(address) ?: return@hookAfter
                param.result = identity
                if (synchronized(resolved) { resolved.add(address.uppercase()) }) fusion.onSonyStateChanged()
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook IdentityGraph.resolve skipped", it) }
    }

    fun reset() {
        synchronized(resolved) { resolved.clear() }
    }
}
