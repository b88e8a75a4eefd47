/*
 * Finds, with DexKit queries on the scope's APK, the adapter service class and its removeBond
 * method, and returns both under their keys; HookEntry stores the result in its symbol cache for
 * that APK.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.bluetooth: the adapter service, whose removeBond the LE Audio pairing flow calls to
 * drop a headset's classic bond (SonyEngineHost).
 */
object BluetoothAdapterSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        // The method query below needs this class's descriptor, so the class has to be found
        // first.
        val service = query.findClass("adapter service", ClassMatcher.create().usingStrings("BluetoothAdapterService"))
        return mapOf(
            "adapterService" to service,
            "removeBond" to query.findMethod(
                "adapter service removeBond",
                MethodMatcher.create().declaredClass(service.descriptor.toClassName()).name("removeBond")
                    .paramTypes("android.bluetooth.BluetoothDevice").returnType("boolean"),
            ),
        )
    }
}
