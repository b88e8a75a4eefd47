/*
 * Finds HeadsetInfo by a string literal its code uses, then finds each member by declaring class,
 * name and parameter shape. The query throws unless every lookup has exactly one match, so the
 * bundle either resolves completely or fails.
 */
package dev.ixderen.hook.milink

import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition
import dev.ixderen.hook.symbols.SymbolQuery
import dev.ixderen.hook.symbols.SymbolReference
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * com.milink.service: HeadsetInfo, the data class in which MiLink hands a headset's id, battery
 * levels, ANC mode, switch and audio effect state around; MiLinkServiceHook answers its
 * constructor, getters, componentN and writeToParcel for the Sony headset.
 */
object MiLinkStableSymbols : DexKitSymbolBundleDefinition {
    override fun resolve(query: SymbolQuery): Map<String, SymbolReference> {
        val headsetInfo = query.findClass("HeadsetInfo", ClassMatcher.create().usingStrings("HeadsetInfo(address="))
        // DexKit's method matchers take a class name, so the dex descriptor is converted once and
        // shared by every lookup below.
        val className = headsetInfo.descriptor.toClassName()
        // paramCount(0) limits each getter and componentN lookup to the no-argument member of that
        // name, leaving out any overloads of the same name.
        fun getter(name: String) =
            query.findMethod("HeadsetInfo.$name", MethodMatcher.create().declaredClass(className).name(name).paramCount(0))
        // Hooks pass these keys to ResolvedSymbolBundle.method or constructor. The constructor is
        // matched by its ten parameters, and writeToParcel by its exact Parcel and int signature.
        return mapOf(
            "headsetInfoConstructor" to query.findMethod(
                "HeadsetInfo constructor",
                MethodMatcher.create().declaredClass(className).name("<init>").paramCount(10),
            ),
            "headsetInfoGetDeviceId" to getter("getDeviceId"),
            "headsetInfoComponent3" to getter("component3"),
            "headsetInfoGetPowers" to getter("getPowers"),
            "headsetInfoComponent4" to getter("component4"),
            "headsetInfoGetMode" to getter("getMode"),
            "headsetInfoComponent5" to getter("component5"),
            "headsetInfoGetSwitchState" to getter("getSwitchState"),
            "headsetInfoComponent8" to getter("component8"),
            "headsetInfoGetAudioEffectState" to getter("getAudioEffectState"),
            "headsetInfoComponent10" to getter("component10"),
            "headsetInfoWriteToParcel" to query.findMethod(
                "HeadsetInfo.writeToParcel",
                MethodMatcher.create().declaredClass(className).name("writeToParcel")
                    .paramTypes("android.os.Parcel", "int"),
            ),
        )
    }
}
