package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the fusion device registry (MiLinkFusionRegistryHook).
 */
object MiLinkFusionSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "fusionRegistry" to query.findClass("fusion device registry", ClassMatcher.create().usingStrings("FusionDeviceRegistry")),
    )
}
