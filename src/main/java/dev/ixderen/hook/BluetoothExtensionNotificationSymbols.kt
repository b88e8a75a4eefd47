/*
 * Finds, with DexKit, the class whose code uses the string miui.focus.param and its
 * showHeadsetNotification method. MiBluetoothToastHook hooks that method before it runs; for the
 * connected Sony headset it sets a null result, which skips the official notification.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.xiaomi.bluetooth: the helper that posts the official headset focus notification, which
 * MiBluetoothToastHook replaces with the Sony headset's.
 */
object BluetoothExtensionNotificationSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val helper = query.findClass("focus notification helper", ClassMatcher.create().usingStrings("miui.focus.param"))
        // The method is matched by class and name only, while the handler reads a Context and a
        // BluetoothDevice from its first two arguments.
        return mapOf(
            "focusNotification" to helper,
            "showHeadsetNotification" to query.findMethod(
                "focus notification helper showHeadsetNotification",
                MethodMatcher.create().declaredClass(helper.descriptor.toClassName()).name("showHeadsetNotification"),
            ),
        )
    }
}
