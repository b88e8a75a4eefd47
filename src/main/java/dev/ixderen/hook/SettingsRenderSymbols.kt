package dev.ixderen.hook

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.android.settings: the view that draws a headset's icon, which SettingsRenderHook paints with
 * the Sony headset's picture after it loaded its own.
 */
object SettingsRenderSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetIconView = query.findClass("headset icon view", ClassMatcher.create().usingStrings("headset_icon"))
        return mapOf(
            "headsetIconView" to headsetIconView,
            "loadIcon" to query.findMethod(
                "headset icon view loadIcon",
                MethodMatcher.create().declaredClass(headsetIconView.descriptor.toClassName()).name("loadIcon").paramTypes("java.lang.String"),
            ),
        )
    }
}
