/*
 * Maps each hooked app's Android package name to the symbol bundle definitions that should be
 * resolved inside that app, and exposes that map through a static getter. The per-app lists and
 * the map are built once in the static initializer when the class loads. Every caller then
 * receives the same map instance, so a lookup by the current package name yields the bundles for
 * that scope.
 */
package dev.ixderen.hook;

import dev.ixderen.hook.milink.MiLinkCardArtSymbols;
import dev.ixderen.hook.milink.MiLinkDeviceMetaSymbols;
import dev.ixderen.hook.milink.MiLinkFusionSymbols;
import dev.ixderen.hook.milink.MiLinkIdentityGraphSymbols;
import dev.ixderen.hook.milink.MiLinkRuntimeSymbols;
import dev.ixderen.hook.milink.MiLinkStableSymbols;
import dev.ixderen.hook.milink.MiLinkWearSymbols;
import dev.ixderen.hook.symbols.DexKitSymbolBundleDefinition;
import dev.ixderen.hook.symbols.SymbolBundleDefinition;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HookEntryKt {
    // Symbol bundles to resolve, keyed by the package name of the hooked scope.
    private static final Map<String, List<SymbolBundleDefinition>> scopeSymbolBundles;

    static {
        List bluetoothSymbols;
        List settingsSymbols;
        List miLinkSymbols;
        List bluetoothExtensionSymbols;
        List soundConnectSymbols;
        // The Bluetooth and Bluetooth-extension arrays are typed as DexKitSymbolBundleDefinition.
        // They go into raw List variables so they fit the map's List<SymbolBundleDefinition> value
        // type without a cast.
        bluetoothSymbols = CollectionsKt.listOf(new DexKitSymbolBundleDefinition[]{BluetoothAdapterSymbols.INSTANCE, BluetoothProfileSymbols.INSTANCE});
        settingsSymbols = CollectionsKt.listOf(new SymbolBundleDefinition[]{SettingsRenderSymbols.INSTANCE, SettingsActivitySymbols.INSTANCE, SettingsSupportSymbols.INSTANCE, SettingsBatterySymbols.INSTANCE, SettingsFragmentSymbols.INSTANCE, SettingsServiceProxySymbols.INSTANCE, SettingsActivityPluginSymbols.INSTANCE});
        miLinkSymbols = CollectionsKt.listOf(new SymbolBundleDefinition[]{MiLinkStableSymbols.INSTANCE, MiLinkRuntimeSymbols.INSTANCE, MiLinkCardArtSymbols.INSTANCE, MiLinkDeviceMetaSymbols.INSTANCE, MiLinkFusionSymbols.INSTANCE, MiLinkIdentityGraphSymbols.INSTANCE, MiLinkWearSymbols.INSTANCE});
        bluetoothExtensionSymbols = CollectionsKt.listOf(new DexKitSymbolBundleDefinition[]{BluetoothExtensionNotificationSymbols.INSTANCE, BluetoothExtensionHeadsetSymbols.INSTANCE});
        soundConnectSymbols = CollectionsKt.listOf(new SymbolBundleDefinition[]{SoundConnectServiceSymbols.INSTANCE, SoundConnectSessionSymbols.INSTANCE});
        // There are five scope keys, all distinct, so no pair overwrites another. Looking up any
        // package outside these five returns null rather than an empty list, so callers must
        // handle a missing scope.
        scopeSymbolBundles = MapsKt.mapOf(new Pair[]{new Pair("com.android.bluetooth", bluetoothSymbols), new Pair("com.android.settings", settingsSymbols), new Pair("com.milink.service", miLinkSymbols), new Pair("com.xiaomi.bluetooth", bluetoothExtensionSymbols), new Pair("com.sony.songpal.mdr", soundConnectSymbols)});
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static final Map<String, List<SymbolBundleDefinition>> getScopeSymbolBundles() {
        return scopeSymbolBundles;
    }
}
