/*
 * Finds MiuiHeadsetFragment by its exact name, along with its refresh method, which takes no
 * parameters. SettingsHeadsetHook does not hook refresh. Instead it keeps the method and posts
 * calls to it on the main thread for each page that the fillEntries hook recorded.
 */
package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the headset settings fragment, whose refresh SettingsHeadsetHook runs
 * (updateFragments).
 */
object SettingsFragmentSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetFragment = query.findClass("headset fragment", ClassMatcher.create().className("com.android.settings.bluetooth.MiuiHeadsetFragment"))
        // runPrimaryTask calls the method as invoke(page) with no arguments, so the matched
        // refresh has to take no parameters.
        return mapOf(
            "headsetFragment" to headsetFragment,
            "refresh" to query.findMethod(
                "headset fragment refresh",
                MethodMatcher.create().declaredClass(headsetFragment.descriptor.toClassName()).name("refresh").paramTypes(),
            ),
        )
    }
}
