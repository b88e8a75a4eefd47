package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.android.settings: the proxy through which the settings page asks the Bluetooth process for
 * headset state (SettingsHeadsetHook).
 */
object SettingsServiceProxySymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "headsetServiceProxy" to query.findClass("headset service proxy", ClassMatcher.create().usingStrings("com.android.bluetooth.ble.app.IMiuiHeadsetService")),
    )
}
