package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the code that reads a headset's MIUI_HEADSET_SUPPORT feature flags
 * (SettingsHeadsetHook).
 */
object SettingsSupportSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetSupport" to query.findClass("headset support flags", ClassMatcher.create().usingStrings("MIUI_HEADSET_SUPPORT")),
    )
}
