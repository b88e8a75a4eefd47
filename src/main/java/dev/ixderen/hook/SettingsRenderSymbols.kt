package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the view that draws a headset's icons, which SettingsRenderHook paints
 * with the Sony headset's images.
 */
object SettingsRenderSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetIconView" to query.findClass("headset icon view", ClassMatcher.create().usingStrings("headset_icon")),
    )
}
