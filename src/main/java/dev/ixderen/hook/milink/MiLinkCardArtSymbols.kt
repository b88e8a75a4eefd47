/*
 * Finds MiLink's card artwork loader class by a string it uses, together with its loadArt method,
 * under the keys that MiLinkCardArtHook reads.
 */
package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the loader of a headset card's artwork (MiLinkCardArtHook).
 */
object MiLinkCardArtSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val cardArt = query.findClass("card artwork loader", ClassMatcher.create().usingStrings("card_art"))
        // Looks up a method by name on the loader class found above, under the loader's label.
        fun method(name: String) = query.findMethodOf(cardArt, "card artwork loader", name)
        return mapOf(
            "cardArt" to cardArt,
            "loadArt" to method("loadArt"),
        )
    }
}
