package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the headset settings fragment that SettingsHeadsetHook refreshes
 * (updateFragments).
 */
object SettingsFragmentSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetFragment" to query.findClass("headset fragment", ClassMatcher.create().className("com.android.settings.bluetooth.MiuiHeadsetFragment")),
    )
}
