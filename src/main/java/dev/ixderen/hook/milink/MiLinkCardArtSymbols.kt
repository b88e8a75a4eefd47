package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the loader of a headset card's artwork (MiLinkCardArtHook).
 */
object MiLinkCardArtSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "cardArt" to query.findClass("card artwork loader", ClassMatcher.create().usingStrings("card_art")),
    )
}
