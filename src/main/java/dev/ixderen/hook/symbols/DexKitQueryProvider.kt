package dev.ixderen.hook.symbols

import org.luckypray.dexkit.DexKitBridge
import unnamed.Producer

/**
 * Opens DexKit over one APK when a bundle first needs it and hands each bundle its own query;
 * closing the provider closes the bridge.
 */
class DexKitQueryProvider(val apkPath: String) : AutoCloseable {
    private val bridge = lazy { load(this) }

    fun query(bundleId: String, diagnostics: SymbolDiagnosticSink): SymbolQuery =
        DexKitSymbolQuery(bundleId, bridge.value, diagnostics, Producer {
            diagnostics.emit(SymbolDiagnostic(bundleId, "close", "query closed"))
        })

    override fun close() {
        if (bridge.isInitialized()) bridge.value.close()
    }

    companion object {
        @JvmStatic
        fun load(provider: DexKitQueryProvider): DexKitBridge {
            DexKitNative.INSTANCE.ensureLoaded()
            return DexKitBridge.create(provider.apkPath)
        }
    }
}
