package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the plugin that fills the headset page's entries; once it filled a page,
 * SettingsHeadsetHook refreshes that page on a change.
 */
object SettingsActivityPluginSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetPlugin = query.findClass("headset page plugin", ClassMatcher.create().usingStrings("headset_plugin"))
        return mapOf(
            "headsetPlugin" to headsetPlugin,
            "fillEntries" to query.findMethod(
                "headset page plugin fillEntries",
                MethodMatcher.create().declaredClass(headsetPlugin.descriptor.toClassName()).name("fillEntries").paramTypes("com.android.settings.bluetooth.MiuiHeadsetFragment"),
            ),
        )
    }
}
