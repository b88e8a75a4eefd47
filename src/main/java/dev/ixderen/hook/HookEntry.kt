package dev.ixderen.hook

import android.app.Application
import android.app.Instrumentation
import dev.ixderen.hook.milink.MiLinkServiceHook
import dev.ixderen.hook.reload.HookSpecKt
import dev.ixderen.hook.reload.ResourceRegistry
import dev.ixderen.hook.symbols.ArtifactFile
import dev.ixderen.hook.symbols.DexKitQueryProvider
import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.FileSymbolCache
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import dev.ixderen.hook.symbols.SymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolDiagnosticSink
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface.ModuleLoadedParam
import io.github.libxposed.api.XposedModuleInterface.PackageLoadedParam
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import unnamed.Producer
import unnamed.RemoteConfigStore

/**
 * The module's entry, named in META-INF/xposed/java_init.list. In each package of its scope it
 * resolves that scope's symbol bundles, from the cache file while the APK is unchanged and else
 * with DexKit, and installs the scope's hooks. A bundle that can't be resolved is reported and
 * left out. It logs through [Log], at the log level of the settings that the app keeps in the
 * module's remote preferences.
 */
class HookEntry(base: XposedInterface, param: ModuleLoadedParam) : XposedModule(base, param) {
    init {
        Log.setModule(this)
        RemoteConfigStore.INSTANCE.loadConfig(getRemotePreferences(SETTINGS_GROUP))
    }

    override fun onPackageLoaded(param: PackageLoadedParam) {
        val scope = param.packageName
        val bundles = HookEntryKt.getScopeSymbolBundles()[scope] ?: return
        val info = param.applicationInfo
        val symbols = resolveSymbols(scope, bundles, param.classLoader, File(info.sourceDir), File(info.dataDir, SYMBOL_CACHE))
        if (scope == "com.android.bluetooth") {
            SonyEngineHost.install(this, symbols)
        } else if (scope == "com.android.settings") {
            SettingsHeadsetHook.install(this, symbols)
            SettingsRenderHook.install(this, symbols)
        } else if (scope == "com.sony.songpal.mdr" && symbols.size == 2) {
            SoundConnectHandoverHook(this, symbols.getValue("SoundConnectServiceSymbols"), symbols.getValue("SoundConnectSessionSymbols")).install()
        } else if (scope == "com.milink.service") {
            MiLinkServiceHook.attach(this, symbols, param.classLoader)
            MiLinkServiceHook.onHook()
        } else if (scope == "com.xiaomi.bluetooth") {
            MiBluetoothToastHook.install(this, symbols)
            OfficialFastConnectDialogHook.install(this, symbols)
        } else {
            // Sound Connect's hand-over needs both of its bundles.
            Log.w(TAG, "$scope: SoundConnectHandoverHook left out; resolved ${symbols.keys}")
        }
        Log.i(TAG, "$scope: hooks installed: ${hooks.keys().ifEmpty { "none" }}")
    }

    private fun resolveSymbols(
        scope: String,
        bundles: List<SymbolBundleDefinition>,
        classLoader: ClassLoader,
        apk: File,
        cacheFile: File,
    ): Map<String, ResolvedSymbolBundle> {
        val artifact = ArtifactFile(apk.path, apk.length(), apk.lastModified())
        val cache = FileSymbolCache(cacheFile)
        val diagnostics = SymbolDiagnosticSink { Log.d(TAG, "${it.bundleId} ${it.phase}: ${it.message}") }
        val resolved = LinkedHashMap<String, ResolvedSymbolBundle>()
        DexKitQueryProvider(apk.path).use { provider ->
            for (bundle in bundles) {
                try {
                    val cached = cache.load(artifact, bundle.id)
                    val references = cached ?: provider.query(bundle.id, diagnostics).use {
                        (bundle as DexKitSymbolBundleDefinition).resolve(it)
                    }.also { cache.store(artifact, bundle.id, it) }
                    resolved[bundle.id] = ResolvedSymbolBundle(bundle.id, references, classLoader)
                    val source = if (cached != null) "read from $cacheFile" else "resolved with DexKit"
                    Log.i(TAG, "$scope: ${bundle.id} $source: " +
                        references.entries.joinToString { "${it.key}=${it.value.descriptor}" })
                } catch (e: Exception) {
                    Log.e(TAG, "$scope: ${bundle.id} not resolved", e)
                }
            }
        }
        return resolved
    }

    companion object {
        const val TAG = "IxdeRen-Hook"
        internal const val SETTINGS_GROUP = "ixderen_settings"
        private const val SYMBOL_CACHE = "cache/ixderen_symbols.json"

        /** The hooks installed in this process, by the signature of the hooked member. */
        @JvmField
        val hooks = ResourceRegistry()

        /** Keeps an installed hook, so that closing [hooks] unhooks it; gives its key there. */
        @JvmStatic
        fun onHookHandle(handle: XposedInterface.HookHandle): String {
            val key = HookSpecKt.executableSignature(handle.executable)
            hooks.register(key, Producer { handle.unhook() })
            return key
        }

        /**
         * Hooks [target]: [before] runs first (a result it sets skips the member), [after] once the
         * member ran (after a constructor its param is taken anew: the receiver is the object it built).
         */
        fun hookAround(module: XposedInterface, target: Executable, before: ((HookParam) -> Any?)?, after: ((HookParam) -> Any?)?): String =
            onHookHandle(module.hook(target) { chain ->
                var param = HookParam(chain, null)
                before?.invoke(param)
                if (!param.hasResult) param.result = chain.proceed()
                if (target is Constructor<*>) param = HookParam(chain, param.result)
                after?.invoke(param)
                param.result
            })

        /** Runs [block] with the scope's Application once its onCreate has run. */
        fun afterApplicationCreate(module: XposedInterface, block: (Application) -> Unit) {
            val onCreate = Instrumentation::class.java.getMethod("callApplicationOnCreate", Application::class.java)
            onHookHandle(module.hook(onCreate) { chain ->
                val result = chain.proceed()
                block(chain.args.last() as Application)
                result
            })
        }
    }
}
