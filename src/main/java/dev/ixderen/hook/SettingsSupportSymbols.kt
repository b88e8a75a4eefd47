/*
 * Finds the Settings class that uses the MIUI_HEADSET_SUPPORT string, along with its flags(Intent)
 * method. After flags runs, SettingsHeadsetHook reads the device from the Intent's
 * BluetoothDevice.EXTRA_DEVICE extra. For the connected Sony headset, it replaces the result with
 * battery,anc.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the reader of a headset's MIUI_HEADSET_SUPPORT feature flags
 * (SettingsHeadsetHook gives the Sony headset's).
 */
object SettingsSupportSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetSupport = query.findClass("headset support flags", ClassMatcher.create().usingStrings("MIUI_HEADSET_SUPPORT"))
        // handleHook only gets the address from the Intent's device extra, so the parameter has to
        // be an Intent.
        return mapOf(
            "headsetSupport" to headsetSupport,
            "flags" to query.findMethod(
                "headset support flags flags",
                MethodMatcher.create().declaredClass(headsetSupport.descriptor.toClassName()).name("flags").paramTypes("android.content.Intent"),
            ),
        )
    }
}
