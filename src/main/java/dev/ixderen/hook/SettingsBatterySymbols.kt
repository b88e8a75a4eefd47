/*
 * Finds the Settings class that uses the headset_battery string, along with its setBattery(String,
 * int[]) method. SettingsHeadsetHook hooks this method to swap in the pods' levels. It also keeps
 * the method and calls it on remembered views when the levels change.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the headset battery preference, whose levels SettingsHeadsetHook gives for
 * the Sony headset (updateBatteryViews).
 */
object SettingsBatterySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val batteryPreference = query.findClass("headset battery preference", ClassMatcher.create().usingStrings("headset_battery"))
        // The parameter order matters: the hook reads args[0] as the address and overwrites
        // args[1]. For example, with the left pod at 80, the right pod disconnected and the case
        // at 50, args[1] becomes [80, -1, 50].
        return mapOf(
            "batteryPreference" to batteryPreference,
            "setBattery" to query.findMethod(
                "headset battery preference setBattery",
                MethodMatcher.create().declaredClass(batteryPreference.descriptor.toClassName()).name("setBattery").paramTypes("java.lang.String", "int[]"),
            ),
        )
    }
}
