/*
 * Finds MiLink's fusion device registry by a string it uses, plus eight of its methods, each
 * looked up by name on that class. MiLinkFusionRegistryHook walks its METHODS list and hooks each
 * key, so every name in that list must appear here.
 */
package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the fusion device registry and its members (MiLinkFusionRegistryHook).
 */
object MiLinkFusionSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val fusionRegistry = query.findClass("fusion device registry", ClassMatcher.create().usingStrings("FusionDeviceRegistry"))
        fun method(name: String) = query.findMethodOf(fusionRegistry, "fusion device registry", name)
        // A key's index in METHODS becomes its dispatcher kind, so register, unregister and update
        // (kinds 3 to 5) are hooked before the call and the others after it.
        return mapOf(
            "fusionRegistry" to fusionRegistry,
            "init" to method("init"),
            "getDevice" to method("getDevice"),
            "getDevices" to method("getDevices"),
            "register" to method("register"),
            "unregister" to method("unregister"),
            "update" to method("update"),
            "isConnected" to method("isConnected"),
            "getCapabilities" to method("getCapabilities"),
        )
    }
}
