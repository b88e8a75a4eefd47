package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the headset runtime that answers the control centre (MiLinkServiceHook).
 */
object MiLinkRuntimeSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetRuntime" to query.findClass("headset runtime", ClassMatcher.create().usingStrings("HeadsetRuntime")),
    )
}
