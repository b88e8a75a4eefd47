package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.xiaomi.bluetooth: the official fast-connect dialog, which OfficialFastConnectDialogHook replaces.
 */
object BluetoothExtensionHeadsetSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> = mapOf(
        "fastConnectDialog" to query.findClass("fast-connect dialog", ClassMatcher.create().usingStrings("fast_connect_dialog")),
    )
}
