/*
 * Finds MiLink's device identity graph by a string it uses, and its resolve and isSameDevice
 * methods. MiLinkIdentityGraphHook replaces resolve's result and MiLinkLeAudioIdentityHook can
 * force isSameDevice to true for the Sony headset.
 */
package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the graph that joins a device's identities (MiLinkIdentityGraphHook,
 * MiLinkLeAudioIdentityHook).
 */
object MiLinkIdentityGraphSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val identityGraph = query.findClass("device identity graph", ClassMatcher.create().usingStrings("IdentityGraph"))
        // Both methods are looked up by name on the graph class found first.
        fun method(name: String) = query.findMethodOf(identityGraph, "device identity graph", name)
        return mapOf(
            "identityGraph" to identityGraph,
            "resolve" to method("resolve"),
            "isSameDevice" to method("isSameDevice"),
        )
    }
}
