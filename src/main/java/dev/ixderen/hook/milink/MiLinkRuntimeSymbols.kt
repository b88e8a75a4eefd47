package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher

/**
 * com.milink.service: the headset runtime, which takes other devices' commands to a headset
 * (MiLinkRemoteProtocolHook) and hands its service info on (MiLinkSpatialAudioHook).
 */
object MiLinkRuntimeSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetRuntime = query.findClass("headset runtime", ClassMatcher.create().usingStrings("HeadsetRuntime"))
        fun method(name: String) = query.findMethodOf(headsetRuntime, "headset runtime", name)
        return mapOf(
            "headsetRuntime" to headsetRuntime,
            "onRemoteCommand" to method("onRemoteCommand"),
            "circulateHeadsetServiceInfo" to method("circulateHeadsetServiceInfo"),
        )
    }
}
