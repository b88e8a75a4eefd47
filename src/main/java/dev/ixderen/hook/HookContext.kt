package dev.ixderen.hook

import android.content.Context
import android.content.SharedPreferences
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import dev.ixderen.hook.symbols.SymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolResolutionException
import io.github.libxposed.api.XposedInterface
import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Method
import unnamed.RemoteConfigStore
import unnamed.SonyStateSnapshot

/**
 * The base of a scope's hook object that installs its own hooks once HookEntry attached it to the
 * process and called onHook(): it finds the app's methods by class name, hooks them with handlers
 * that get a HookParam (before the method, which a result set there skips, or after it), gives the
 * scope's symbols for the app's class loader once they are attached, and follows the app's settings
 * in the module's remote preferences.
 */
abstract class HookContext {
    lateinit var module: XposedInterface
    lateinit var appClassLoader: ClassLoader
    private var resolved: Map<String, ResolvedSymbolBundle> = emptyMap()
    private var attached: Map<String, ResolvedSymbolBundle> = emptyMap()

    /** The scope's symbols as HookEntry resolved them from its APK, for a class loader of the app. */
    val runtime = SymbolRuntime()

    inner class SymbolRuntime {
        fun symbols(loader: ClassLoader, context: Context): List<ResolvedSymbolBundle> =
            resolved.values.map { ResolvedSymbolBundle(it.id, it.references, loader) }
    }

    /** The module's remote preferences, which the app writes its settings to. */
    val prefs: SharedPreferences
        get() = module.getRemotePreferences(HookEntry.SETTINGS_GROUP)

    private val configListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ ->
        RemoteConfigStore.INSTANCE.loadConfig(prefs)
    }

    fun attach(module: XposedInterface, symbols: Map<String, ResolvedSymbolBundle>, classLoader: ClassLoader) {
        this.module = module
        resolved = symbols
        appClassLoader = classLoader
    }

    abstract fun onHook()

    /** A hot reload of the module was refused: the running hooks stay, with the last state. */
    open fun onReloadRejected(state: SonyStateSnapshot?) {}

    /** A hot reload is about to replace the hooks. */
    open fun onBeforeReload() {}

    /** The model id under which the scope's app is to see the headset. */
    abstract fun fakeDeviceId(): String

    fun attachSymbolResolver(bundles: List<ResolvedSymbolBundle>) {
        attached = bundles.associateBy { it.id }
    }

    fun requireSymbols(bundle: SymbolBundleDefinition): ResolvedSymbolBundle =
        attached[bundle.id] ?: throw SymbolResolutionException(bundle.id, "not resolved in this process")

    fun registerRemoteConfigChangeListener() = prefs.registerOnSharedPreferenceChangeListener(configListener)

    fun unregisterRemoteConfigChangeListener() = prefs.unregisterOnSharedPreferenceChangeListener(configListener)

    fun findMethod(className: String, name: String, vararg parameterTypes: Class<*>): Method =
        Class.forName(className, false, appClassLoader).getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }

    fun hookBefore(method: Method, name: String? = null, handler: (HookParam) -> Unit) = hook(method, name, handler, null)

    fun hookAfter(method: Method, name: String? = null, handler: (HookParam) -> Unit) = hook(method, name, null, handler)

    fun hookConstructorAfter(constructor: Constructor<*>, name: String? = null, handler: (HookParam) -> Unit) =
        hook(constructor, name, null, handler)

    private fun hook(target: Executable, name: String?, before: ((HookParam) -> Unit)?, after: ((HookParam) -> Unit)?) {
        val key = HookEntry.hookAround(module, target, before, after)
        Log.d(HookEntry.TAG, "hooked ${name ?: key}")
    }
}
