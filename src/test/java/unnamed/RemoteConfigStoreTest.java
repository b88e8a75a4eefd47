/*
 * Tests RemoteConfigStore, which keeps the current AppConfig in a static store field and persists
 * it as JSON under "config_json". Loading clamps values into range, trims and filters sets, and
 * falls back to the previous config on bad JSON. Encoding leaves out values that equal their
 * defaults, including inside nested objects. Each test clears the static store first, the way a
 * fresh hooked process starts, so updateConfig has no effect until a config has been adopted or
 * read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import dev.ixderen.IxdeRenApp;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStoreTest {
    /**
     * Gives the framework service a fresh directory for each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void newProcess() {
        // The store is static, so without this a config from one test would leak into the next.
        RemoteConfigStore.store = null;
    }

    @Test
    public void configSavedByTheAppIsReadInTheHookedProcess() throws Exception {
        XposedFrameworkService service = new XposedFrameworkService(folder.newFolder());
        service.handOver(RuntimeEnvironment.getApplication());
        // The handed-over service supplies the preferences the app and hooked processes share.
        SharedPreferences preferences = IxdeRenApp.xposedService.getSettingsPreferences();
        // The app took the config as the service came; a process that has not read it drops a change.
        RemoteConfigStore.store = null;
        // Mask: all but logLevel (1) and popupAllowlist (256) stay.
        Function1<Object, Object> change = config -> AppConfig.copy$default((AppConfig) config, 7, 0, 0, 0, false, false, 0,
                false, Set.of(" com.example ", ""), null, 0, 0, 0, 0, 0, 0, null, 0, 0, null, 1048575 & ~(1 | 256));

        // Nothing saved yet: the store has not been read, and a change is dropped.
        RemoteConfigStore.INSTANCE.loadConfig(preferences);
        RemoteConfigStore.INSTANCE.updateConfig(change);
        assertNull(preferences.getString("config_json", null));

        // Adopting installs DEFAULT_CONFIG as current, so the same change is now applied and
        // saved.
        RemoteConfigStore.INSTANCE.adoptConfig(preferences, RemoteConfigStore.DEFAULT_CONFIG);
        RemoteConfigStore.INSTANCE.updateConfig(change);
        // Brought into range before the write; values at their defaults are left out.
        assertEquals("{\"logLevel\":2,\"popupAllowlist\":[\"com.example\"]}",
                service.groups.get("ixderen_settings").get("config_json"));

        AppConfig saved = RemoteConfigStore.currentConfig();
        RemoteConfigStore.store = null;
        // Building a framework for the Bluetooth package reads the saved config back from the same
        // service.
        new XposedFramework(getClass().getClassLoader(), "com.android.bluetooth", service);
        assertEquals(saved, RemoteConfigStore.currentConfig());
    }

    @Test
    public void loadedValuesAreBroughtIntoTheirRanges() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        // Each value is out of range or malformed. An unknown mode name ("FOO") and an empty list
        // entry are also included.
        preferences.edit().putString("config_json", "{\"logLevel\":-1,\"superIslandMode\":3,\"islandDurationSeconds\":0,"
                + "\"connectDialogMode\":2,\"startupTab\":-5,\"ancCycleModes\":[\"OFF\",\"FOO\"],"
                + "\"popupDenylist\":[\" a \",\"\"],\"openHeytap\":true}").commit();
        AppConfig config = RemoteConfigStore.INSTANCE.loadConfig(preferences);
        // -1 rises to 0, 3 falls to 2, 0 seconds rises to 10, 2 falls to 1 and -5 rises to 0.
        assertEquals(List.of(0, 2, 10, 1, 0), List.of(config.logLevel, config.superIslandMode,
                config.islandDurationSeconds, config.connectDialogMode, config.startupTab));
        assertEquals(Set.of("OFF"), config.ancCycleModes);
        assertEquals(Set.of("a"), config.popupDenylist);

        // JSON that does not parse leaves the config as it was.
        preferences.edit().putString("config_json", "{\"logLevel\":").commit();
        // assertSame: a failed parse returns the very config it already held, not a copy.
        assertSame(config, RemoteConfigStore.INSTANCE.loadConfig(preferences));
    }

    @Test
    public void valuesAtTheirDefaultsAreLeftOutAndReadBack() {
        KSerializer serializer = AppConfig.Companion.serializer();
        // The default config encodes to an empty object, and an empty object decodes back to it.
        assertEquals("{}", RemoteConfigStore.JSON.encodeToString(serializer, RemoteConfigStore.DEFAULT_CONFIG));
        assertEquals(RemoteConfigStore.DEFAULT_CONFIG, RemoteConfigStore.parseConfig("{}"));

        // Only detailBadge is changed; eq keeps its DETAIL default, and the re-encoding equals the
        // input, so nested defaults are left out too.
        String json = "{\"visibility\":{\"detailBadge\":false}}";
        AppConfig config = RemoteConfigStore.parseConfig(json);
        assertFalse(config.visibility.detailBadge);
        assertEquals(VisibilityLevel.DETAIL, config.visibility.eq);
        assertEquals(json, RemoteConfigStore.JSON.encodeToString(serializer, config));
    }
}
