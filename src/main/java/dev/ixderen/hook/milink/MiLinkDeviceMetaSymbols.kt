/*
 * Finds MiLink's device metadata check by a string it uses, along with its isValid method, which
 * MiLinkDeviceMetaGuardHook forces to true for the Sony headset.
 */
package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the check of a device's metadata (MiLinkDeviceMetaGuardHook).
 */
object MiLinkDeviceMetaSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val deviceMeta = query.findClass("device metadata check", ClassMatcher.create().usingStrings("device_meta"))
        fun method(name: String) = query.findMethodOf(deviceMeta, "device metadata check", name)
        // The hook reads isValid by this key, and deviceMeta holds the class itself.
        return mapOf(
            "deviceMeta" to deviceMeta,
            "isValid" to method("isValid"),
        )
    }
}
