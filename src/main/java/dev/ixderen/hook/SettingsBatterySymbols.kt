package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the headset battery preference, whose views SettingsHeadsetHook fills
 * (updateBatteryViews).
 */
object SettingsBatterySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "batteryPreference" to query.findClass("headset battery preference", ClassMatcher.create().usingStrings("headset_battery")),
    )
}
