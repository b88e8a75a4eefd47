/*
 * Finds the Settings class MiuiHeadsetActivity by its exact name, then its
 * isSupportedDevice(BluetoothDevice) method. SettingsHeadsetHook hooks that method and, after it
 * runs, makes it return true for the connected Sony headset.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the headset settings page, which asks whether it supports its headset
 * (SettingsHeadsetHook answers for the Sony headset).
 */
object SettingsActivitySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        // The method query below only searches the class resolved here, so this lookup has to come
        // first.
        val headsetActivity = query.findClass("headset activity", ClassMatcher.create().className("com.android.settings.bluetooth.MiuiHeadsetActivity"))
        // These keys have to match the names SettingsHeadsetHook.install asks this bundle for.
        return mapOf(
            "headsetActivity" to headsetActivity,
            "isSupportedDevice" to query.findMethod(
                "headset activity isSupportedDevice",
                MethodMatcher.create().declaredClass(headsetActivity.descriptor.toClassName()).name("isSupportedDevice").paramTypes("android.bluetooth.BluetoothDevice"),
            ),
        )
    }
}
