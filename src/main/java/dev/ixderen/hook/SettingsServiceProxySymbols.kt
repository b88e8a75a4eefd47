package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the proxy through which the settings page asks the Bluetooth process for
 * a headset's name, ANC mode and voice enhancement (SettingsHeadsetHook answers for the Sony headset).
 */
object SettingsServiceProxySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val proxy = query.findClass("headset service proxy", ClassMatcher.create().usingStrings("com.android.bluetooth.ble.app.IMiuiHeadsetService"))
        fun method(name: String) = query.findMethod(
            "headset service proxy $name",
            MethodMatcher.create().declaredClass(proxy.descriptor.toClassName()).name(name).paramTypes("java.lang.String"),
        )
        return mapOf(
            "headsetServiceProxy" to proxy,
            "getDeviceName" to method("getDeviceName"),
            "getAncState" to method("getAncState"),
            "getVoiceEnhancement" to method("getVoiceEnhancement"),
        )
    }
}
