package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the wear state of a headset as the control centre shows it
 * (MiLinkServiceHook, getWearStatus).
 */
object MiLinkWearSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "wearState" to query.findClass("headset wear state", ClassMatcher.create().usingStrings("wear_state")),
    )
}
