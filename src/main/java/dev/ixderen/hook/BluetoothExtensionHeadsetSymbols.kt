/*
 * Finds the fast-connect dialog class by a string its code uses, then its show and update methods.
 * OfficialFastConnectDialogHook hooks show and calls update, reading each by its key.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.xiaomi.bluetooth: the official fast-connect dialog, which OfficialFastConnectDialogHook replaces.
 */
object BluetoothExtensionHeadsetSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val dialog = query.findClass("fast-connect dialog", ClassMatcher.create().usingStrings("fast_connect_dialog"))
        // Each lookup takes the found dialog class and a name; unlike the other bundles, it gives
        // no parameter or return types.
        fun method(name: String) = query.findMethodOf(dialog, "fast-connect dialog", name)
        return mapOf("fastConnectDialog" to dialog, "show" to method("show"), "update" to method("update"))
    }
}
