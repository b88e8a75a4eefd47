/*
 * Uses DexKit matchers to find Sound Connect's session class in com.sony.songpal.mdr by a string
 * it uses, then two methods declared on it: close with no parameters and getDevice returning a
 * BluetoothDevice. SoundConnectHandoverHook hooks closeSession, and invokes sessionDevice on a
 * session to get the headset's address as its lease id.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.sony.songpal.mdr: Sound Connect's device session, whose end SoundConnectHandoverHook reports
 * to the module's engine: its close, and the headset it is with.
 */
object SoundConnectSessionSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val session = query.findClass("Sound Connect device session", ClassMatcher.create().usingStrings("DeviceSession"))
        // Narrows the given matcher to the found class and to the method name, and labels it, for
        // example "Sound Connect device session close".
        fun sessionMethod(name: String, matcher: MethodMatcher) = query.findMethod(
            "Sound Connect device session $name", matcher.declaredClass(session.descriptor.toClassName()).name(name),
        )
        // Callers look these entries up by key, not by method name.
        return mapOf(
            "deviceSession" to session,
            "closeSession" to sessionMethod("close", MethodMatcher.create().paramCount(0)),
            "sessionDevice" to sessionMethod("getDevice", MethodMatcher.create().returnType("android.bluetooth.BluetoothDevice")),
        )
    }
}
