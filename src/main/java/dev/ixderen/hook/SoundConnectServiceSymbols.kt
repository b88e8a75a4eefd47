package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.sony.songpal.mdr: Sound Connect's headset service, whose link SoundConnectHandoverHook hands
 * over to and from the module's engine.
 */
object SoundConnectServiceSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "mdrService" to query.findClass("Sound Connect service", ClassMatcher.create().usingStrings("MdrService")),
    )
}
