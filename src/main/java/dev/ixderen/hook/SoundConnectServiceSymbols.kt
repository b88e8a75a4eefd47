package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.sony.songpal.mdr: Sound Connect's headset service, whose link SoundConnectHandoverHook hands
 * over to and from the module's engine: its openSession, which starts the session with a headset.
 */
object SoundConnectServiceSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val service = query.findClass("Sound Connect service", ClassMatcher.create().usingStrings("MdrService"))
        return mapOf(
            "mdrService" to service,
            "openSession" to query.findMethod(
                "Sound Connect service openSession",
                MethodMatcher.create().declaredClass(service.descriptor.toClassName()).name("openSession")
                    .paramTypes("android.bluetooth.BluetoothDevice"),
            ),
        )
    }
}
