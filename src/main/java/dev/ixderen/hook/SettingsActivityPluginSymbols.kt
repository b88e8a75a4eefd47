package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the plugin that fills the headset page's entries (SettingsHeadsetHook).
 */
object SettingsActivityPluginSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetPlugin" to query.findClass("headset page plugin", ClassMatcher.create().usingStrings("headset_plugin")),
    )
}
