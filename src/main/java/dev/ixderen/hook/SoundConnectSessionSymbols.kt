package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.sony.songpal.mdr: Sound Connect's device session, which SoundConnectHandoverHook ends when
 * the engine holds the headset.
 */
object SoundConnectSessionSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "deviceSession" to query.findClass("Sound Connect device session", ClassMatcher.create().usingStrings("DeviceSession")),
    )
}
