package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the headset settings page, opened for the Sony headset (SettingsHeadsetHook).
 */
object SettingsActivitySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetActivity" to query.findClass("headset activity", ClassMatcher.create().className("com.android.settings.bluetooth.MiuiHeadsetActivity")),
    )
}
