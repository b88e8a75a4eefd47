package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the graph that joins a device's identities (MiLinkIdentityGraphHook).
 */
object MiLinkIdentityGraphSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "identityGraph" to query.findClass("device identity graph", ClassMatcher.create().usingStrings("IdentityGraph")),
    )
}
