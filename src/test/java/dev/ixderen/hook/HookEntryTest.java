/*
 * Robolectric tests of the module starting in a hooked process, driven through ModuleStart and
 * XposedFramework with a framework service that may hold saved settings. They check four things:
 * Settings' symbols are resolved once and then read from the cache folder; a scope whose APK lacks
 * its symbols logs the failure and installs no hooks; a session in com.sony.songpal.mdr sends a
 * lease and its release under one token; and log lines below the configured level are dropped.
 * Hooks and the process package are static, so each test is followed by closing all hooks and
 * clearing the package.
 */
package dev.ixderen.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteConfigStore;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
    /**
     * Log level 2 keeps info lines as well as warnings and errors, so the I/ lines asserted below
     * are written.
     */
    private static final String ALL_LINES = "{\"logLevel\":2}";

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unhook() {
        // One set of hooks a process: the next test's process installs its own.
        HookEntry.hooks.closeAll();
        // The stand-in process ends: later tests run as the app.
        HostContextImpl.processPackage = null;
    }

    @Test
    public void loadedScopeResolvesItsSymbolsOnceThenReadsThemFromTheCache() throws Exception {
        File dir = folder.newFolder();
        // The first start finds no cached symbols in dir and resolves them with DexKit.
        List<String> first = ModuleStart.start("com.android.settings", dir, service(ALL_LINES)).log;
        assertTrue(first.contains("I/IxdeRen-Hook: com.android.settings: SettingsActivitySymbols resolved with DexKit: "
                + "headsetActivity=Lcom/android/settings/bluetooth/MiuiHeadsetActivity;, isSupportedDevice="
                + "Lcom/android/settings/bluetooth/MiuiHeadsetActivity;->isSupportedDevice(Landroid/bluetooth/BluetoothDevice;)Z"));
        assertTrue(first.stream().anyMatch(line -> line.startsWith("I/IxdeRen-Hook: com.android.settings: hooks installed: ["
                + "method:com.android.settings.bluetooth.MiuiHeadsetActivity#isSupportedDevice(android.bluetooth.BluetoothDevice):boolean")));

        // A new process installs its own hooks.
        HookEntry.hooks.closeAll();
        // Reusing the same dir is what lets this start read the symbols that the first start
        // cached.
        List<String> second = ModuleStart.start("com.android.settings", dir, service(ALL_LINES)).log;
        assertTrue(second.stream().anyMatch(line -> line.contains("SettingsActivitySymbols read from ")));
        assertFalse(second.stream().anyMatch(line -> line.contains("resolved with DexKit")));
    }

    @Test
    public void scopeWhoseSymbolsAreMissingIsReported() throws Exception {
        // The empty APK from soundConnectLog holds no classes, so resolution finds 0 candidates
        // for the service.
        List<String> log = soundConnectLog(ALL_LINES);
        assertTrue(log.contains("E/IxdeRen-Hook: com.sony.songpal.mdr: SoundConnectServiceSymbols not resolved "
                + "(dev.ixderen.hook.symbols.SymbolResolutionException: SoundConnectServiceSymbols: "
                + "Sound Connect service expected exactly one candidate, found 0: )"));
        // A failed resolution leaves the scope with no hooks rather than failing the load.
        assertTrue(log.contains("I/IxdeRen-Hook: com.sony.songpal.mdr: hooks installed: none"));
    }

    @Test
    public void soundConnectsSessionTakesTheEnginesLeaseAndReleasesIt() throws Throwable {
        // Cleared so that the filter below sees only the intents sent by this session.
        HostContextImpl.SENT_TO_OTHER_PACKAGES.clear();
        XposedFramework framework = ModuleStart.start("com.sony.songpal.mdr", folder.newFolder(), service(null));
        // The session opens and then ends, so exactly two lease intents are expected: the take,
        // then the release.
        ModuleStart.soundConnectSession(framework, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AC:80:0A:00:00:01"));
        List<Intent> leases = HostContextImpl.SENT_TO_OTHER_PACKAGES.stream()
                .filter(sent -> "official_app_lease".equals(sent.getStringExtra("command"))).toList();
        // getBooleanExtra defaults to false, so a lease intent without the flag would read as a
        // release.
        assertEquals(List.of(true, false), leases.stream().map(sent -> sent.getBooleanExtra("value_bool", false)).toList());
        for (Intent lease : leases) {
            assertEquals("com.android.bluetooth", lease.getPackage());
            assertEquals("AC:80:0A:00:00:01", lease.getStringExtra("value_string"));
        }
        // One token of this process holds the lease, so that its end also ends the lease.
        assertSame(leases.get(0).getBundleExtra("lease").getBinder("token"), leases.get(1).getBundleExtra("lease").getBinder("token"));
    }

    @Test
    public void linesBelowTheLogLevelOfTheSettingsAreLeftOut() throws Exception {
        // No settings saved: level 1, warnings and errors.
        assertEquals(List.of("E", "E", "W"), levels(soundConnectLog(null)));
        // Level 0 drops the warning and keeps only the two errors.
        assertEquals(List.of("E", "E"), levels(soundConnectLog("{\"logLevel\":0}")));
    }

    /** The module's log in a new Sound Connect process, whose APK lacks the symbols. */
    private List<String> soundConnectLog(String configJson) throws Exception {
        // The static store is cleared so that each call starts without settings left by an earlier
        // one.
        RemoteConfigStore.store = null;
        File apk = folder.newFile();
        // An empty zip gives an APK with no classes for the symbol search.
        new ZipOutputStream(Files.newOutputStream(apk.toPath())).close();
        ApplicationInfo info = new ApplicationInfo();
        info.sourceDir = apk.getPath();
        info.dataDir = folder.newFolder().getPath();
        XposedFramework framework = new XposedFramework(getClass().getClassLoader(), "com.sony.songpal.mdr", service(configJson));
        // loadPackage is expected to succeed even though no symbols resolve; only the log records
        // the failure.
        assertTrue(framework.loadPackage("com.sony.songpal.mdr", info, getClass().getClassLoader()));
        return framework.log;
    }

    /** The framework's module service, holding the settings that the app saved, if any. */
    private XposedFrameworkService service(String configJson) throws Exception {
        XposedFrameworkService service = new XposedFrameworkService(folder.newFolder());
        // With null, no settings group is stored, which the levels test expects to act as level 1.
        if (configJson != null) {
            service.groups.put("ixderen_settings", new HashMap<>(Map.of("config_json", configJson)));
        }
        return service;
    }

    private static List<String> levels(List<String> log) {
        // Keeps the module's lines and takes their first letter, the level: "E/IxdeRen-Hook: ..."
        // gives E.
        return log.stream().filter(line -> line.contains("/IxdeRen-Hook: ")).map(line -> line.substring(0, 1)).toList();
    }
}
