/*
 * Launches MainActivity at the launcher entry with a new module service for each test, drives
 * settings controls by their labels, and reads the results back. Config values are read as the
 * config_json string in the service's ixderen_settings group, and UI choices are read from the
 * ixderen_ui preferences. The static store is cleared before each handover, so each saved JSON
 * string holds only what that test changed, which the exact-match checks rely on.
 */
package dev.ixderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import dev.ixderen.host.AppStart;
import dev.ixderen.host.XposedFrameworkService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Composer;
import unnamed.RemoteConfigStore;

/**
 * The settings and the popup lists' app picker from the main screen: what they change
 * lands in the config the module service holds and in the app's UI preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    XposedFrameworkService service;
    Composer screen;

    @Before
    public void launch() throws Exception {
        // RemoteConfigStore.store is static, so it is cleared before the new service is handed
        // over.
        RemoteConfigStore.store = null;
        service = new XposedFrameworkService(folder.newFolder());
        service.handOver(app);
    }

    /**
     * Kept apart from the setup method so a test can install apps before the activity is built.
     */
    void start() {
        screen = AppStart.composer(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(app, "dev.ixderen.LauncherActivity")).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void act(String action, String text, String value) {
        AppStart.act(screen, action, text, value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the stored value straight from the service; tests compare it as an exact JSON string,
     * so key order matters.
     */
    Object savedConfig() {
        return service.groups.get("ixderen_settings").get("config_json");
    }

    @Test
    public void settingsReachTheModuleServiceInRangeAndTheUiPreferences() {
        start();
        // A log level of 7 is saved as 2, which shows the saved value is kept in range.
        act("--set", "Log level", "7");
        act("--click", "Island duration", null);
        act("--type", "10", "0");
        act("--click", "OK", null);
        act("--toggle", "Popup on connect", null);
        act("--set", "More button click", "1");
        assertEquals("{\"logLevel\":2,\"popupOnConnect\":true,\"moreClickAction\":1}", savedConfig());

        act("--click", "Settings", null);
        // This toggle lands in the UI preferences and the shown switch, not in the saved config.
        act("--toggle", "Floating bottom bar", null);
        assertTrue(app.getSharedPreferences("ixderen_ui", 0).getBoolean("floating_bottom_bar", false));
        assertTrue(screen.dump(), screen.dump().contains("Switch \"Floating bottom bar\" on"));
    }

    @Test
    public void theAncCycleModesChecklistSavesTheModesAndAsksForTwo() {
        start();
        // Toggling Off and Ambient sound leaves one mode, saved as a one-item list, and the
        // checklist then asks for at least two.
        act("--toggle", "Off", null);
        act("--toggle", "Ambient sound", null);
        assertEquals("{\"ancCycleModes\":[\"NOISE_CANCELLING\"]}", savedConfig());
        assertTrue(screen.dump(), screen.dump().contains("Checkbox off\nText \"Select at least two modes\""));
    }

    @Test
    public void thePickerListsLaunchableAppsWithoutSystemOnesSelectedFirstAndSavesTheChoice() {
        AppStart.installApp(app, "com.example.mail=Mail");
        AppStart.installApp(app, "com.example.notes=Notes");
        // The third app is marked system, so the picker leaves it out; all three are installed
        // before start.
        AppStart.installApp(app, "com.example.tool=Tool,system");
        start();
        act("--click", "Choose apps", null);
        act("--toggle", "Notes (com.example.notes)", null);
        // The dump is cut at the apps page so the check sees only the picker, where the selected
        // Notes is listed ahead of Mail.
        String page = screen.dump().substring(screen.dump().indexOf("Page \"Apps\""));
        assertTrue(page, page.contains("Checkbox \"Notes (com.example.notes)\" on\n  Checkbox \"Mail (com.example.mail)\" off\n  Button"));
        // The allow list keeps an entry already there ahead of the chosen package.
        assertEquals("{\"popupAllowlist\":[\"com.miui.home\",\"com.example.notes\"]}", savedConfig());

        // The deny list saves its choice under its own key, and the allow list stays as it was.
        act("--toggle", "Edit the deny list", null);
        act("--toggle", "Mail (com.example.mail)", null);
        assertEquals("{\"popupAllowlist\":[\"com.miui.home\",\"com.example.notes\"],"
                + "\"popupDenylist\":[\"com.mercury.ixderen\",\"com.example.mail\"]}", savedConfig());
    }
}
