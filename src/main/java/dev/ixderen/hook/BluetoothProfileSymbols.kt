/*
 * Finds, with DexKit, the headset service class and its connect and disconnect methods.
 * BluetoothUpstreamHeadsetHook hooks these two methods by their keys and reads their boolean
 * result to tell whether the audio link changed.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.bluetooth: the headset profile service, whose connect and disconnect the upstream
 * headset hook watches (beforeConnect/afterConnect, beforeDisconnect/afterDisconnect).
 */
object BluetoothProfileSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val service = query.findClass("headset service", ClassMatcher.create().usingStrings("HeadsetService"))
        // Both lookups share one signature, taking a BluetoothDevice and returning boolean, so the
        // hook's check that the result is true holds for each.
        fun deviceCall(name: String) = query.findMethod(
            "headset service $name",
            MethodMatcher.create().declaredClass(service.descriptor.toClassName()).name(name)
                .paramTypes("android.bluetooth.BluetoothDevice").returnType("boolean"),
        )
        return mapOf(
            "headsetService" to service,
            "headsetConnect" to deviceCall("connect"),
            "headsetDisconnect" to deviceCall("disconnect"),
        )
    }
}
