/*
 * Drives MainActivity under Robolectric through AppStart's composer. Each test launches it with an
 * intent, acts on nodes by their text, idles the main looper so posted work runs, and checks the
 * composer's text dump. Headset state reaches the app through the engine host's publish, before or
 * after launch. Commands the screen sends are read back from
 * HostContextImpl.SENT_TO_OTHER_PACKAGES, newest last.
 */
package dev.ixderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import dev.ixderen.hook.SonyEngineHost;
import dev.ixderen.host.AppStart;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.XposedFrameworkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Composer;
import unnamed.ContextHolder;
import unnamed.EarphoneCloudStore;
import unnamed.StateCodec;

/**
 * The main screen as the launcher starts it and as open_earphone_detail opens a device's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new temporary folder per test backs the module service that handOverService gives the
     * application.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    Application app;

    /**
     * Runs before each test, so every launch finds a module service already handed to the current
     * Robolectric application.
     */
    @Before
    public void handOverService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new XposedFrameworkService(folder.newFolder()).handOver(app);
    }

    /**
     * Holds the last launched activity so a test can call onBackPressed on it.
     */
    MainActivity activity;

    /** The state bus's follower is the app's static, maybe left attached to an earlier test's app: each test's app attaches it again. */
    @Before
    @After
    public void detachStateBus() {
        ContextHolder.notifier.stop();
    }

    /**
     * setup takes the activity through create, start and resume; idling afterwards lets work
     * posted during startup run before the caller reads the dump.
     */
    Composer launch(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.composer(activity);
    }

    /**
     * The value argument is always null here; idling after the action lets its posted effects
     * reach the next dump.
     */
    void act(Composer composer, String action, String text) {
        AppStart.act(composer, action, text, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engine publishes the ready headphones' state, with more values (",K=V,...") if given. */
    void publishReadyHeadphones(String values) {
        // The base values mark the headset connected with every readiness flag true. values is
        // appended as is, so it must start with a comma: ",firmware=2.1.0" adds one key, and an
        // empty string publishes only the base set.
        SonyEngineHost.publish(app, StateCodec.fromBundle(AppStart.bundle("connected=true,protocol_ready=true,capabilities_known=true,"
                + "initial_values_ready=true,essential_values_ready=true,device_address=AC:80:0A:00:00:01,device_name=WH-1000XM5" + values, null)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchAnEntryOpensItsPageBackClosesItAndTheHiddenLauncherShows() {
        // Launches through the launcher component name, the same component whose enabled state the
        // last assertion reads.
        Composer screen = launch(new Intent(Intent.ACTION_MAIN).setClassName(app, "dev.ixderen.LauncherActivity"));
        // Passing the dump as the message prints the whole tree when the check fails.
        assertTrue(screen.dump(), screen.dump().contains("Text \"Launcher icon shown\""));

        act(screen, "--click", "Earphones");
        assertFalse(screen.dump().contains("Launcher icon shown"));
        publishReadyHeadphones("");
        // State is published before this click so the entry named after the device is there to
        // click.
        act(screen, "--click", "WH-1000XM5");
        assertTrue(screen.dump(), screen.dump().contains("Page \"WH-1000XM5\""));
        // Back is pressed on the activity itself, and the looper is idled so the closed page is
        // gone from the dump.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.dump().contains("Page"));

        act(screen, "--click", "Module");
        // Toggling this switch changes both the shown text and the launcher component's state in
        // the package manager.
        act(screen, "--toggle", "Hide launcher icon");
        assertTrue(screen.dump(), screen.dump().contains("Text \"Launcher icon hidden\""));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, "dev.ixderen.LauncherActivity")));
    }

    @Test
    public void openEarphoneDetailOpensTheKnownAddressOnly() {
        // Publishing before launch means the intent's address is matched against state the app
        // already holds.
        publishReadyHeadphones("");
        Composer unknown = launch(new Intent("dev.ixderen.action.open_earphone_detail")
                .putExtra("target_device_address", "00:11:22:33:44:55"));
        // An address that differs from the published one opens no page.
        assertFalse(unknown.dump(), unknown.dump().contains("Page"));

        Composer known = launch(new Intent("dev.ixderen.action.open_earphone_detail")
                .putExtra("target_device_address", "AC:80:0A:00:00:01"));
        assertTrue(known.dump(), known.dump().contains("Page \"WH-1000XM5\""));
    }

    @Test
    public void aControlOnTheHeadphonesPageSendsItsCommandAndANewStateShows() {
        // Noise control support and a current mode are published so the page offers the ambient
        // sound control.
        publishReadyHeadphones(",supports_noise_control=true,nc_mode=NOISE_CANCELLING");
        Composer page = launch(new Intent("dev.ixderen.action.open_earphone_detail")
                .putExtra("target_device_address", "AC:80:0A:00:00:01"));
        act(page, "--click", "Ambient sound");
        // The newest recorded intent is the command the click sent; action, package and both
        // extras are joined into one string for a single check.
        Intent sent = HostContextImpl.SENT_TO_OTHER_PACKAGES.get(HostContextImpl.SENT_TO_OTHER_PACKAGES.size() - 1);
        assertEquals("dev.ixderen.action.command com.android.bluetooth set_noise_control AMBIENT_SOUND", sent.getAction() + " "
                + sent.getPackage() + " " + sent.getStringExtra("command") + " " + sent.getStringExtra("value_string"));

        // The same state plus a firmware value is published again, and the open page shows it
        // without a relaunch.
        publishReadyHeadphones(",supports_noise_control=true,nc_mode=NOISE_CANCELLING,firmware=2.1.0");
        assertTrue(page.dump(), page.dump().contains("Text \"2.1.0\""));
    }

    @Test
    public void connectingAKnownHeadphonesShowsTheNoticeOfItsResult() throws InterruptedException {
        SharedPreferences settings = app.getSharedPreferences("ixderen_settings", 0);
        // One saved entry, adopted into the store before launch, puts the device named in it on
        // the earphones list.
        settings.edit().putString("earphone_prefs_json", "[{\"address\":\"AC:80:0A:00:00:02\",\"name\":\"WH-1000XM4\"}]").commit();
        EarphoneCloudStore.instance.adoptSource(settings, EarphoneCloudStore.loadEntries(settings));
        Composer screen = launch(new Intent(Intent.ACTION_MAIN).setClassName(app, "dev.ixderen.LauncherActivity"));
        act(screen, "--click", "Earphones");
        // With the adapter off, the first notice reports that Bluetooth is not enabled.
        assertEquals("Bluetooth is not enabled", connect(screen, 1));
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // After the shadow adapter is enabled, a second click gives a second notice, so connect
        // waits for two toasts in total.
        assertEquals("Unknown device", connect(screen, 2));
    }

    @Test
    public void theDebugLogShowsTheEngineLinesAndSendsATypedRawFrame() {
        publishReadyHeadphones("");
        Composer page = launch(new Intent("dev.ixderen.action.open_earphone_detail")
                .putExtra("target_device_address", "AC:80:0A:00:00:01"));
        act(page, "--click", "More settings");
        act(page, "--click", "Debug log");
        // The kind and message of a debug_log broadcast show as two consecutive text nodes, kind
        // first.
        app.sendBroadcast(new Intent("dev.ixderen.action.debug_log").putExtra("message", "3e0c0001").putExtra("kind", "TX"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.dump(), page.dump().contains("Text \"TX\"\n      Text \"3e0c0001\""));

        // Typing skips the idle; the Send click that follows idles once for both.
        AppStart.act(page, "--type", "TextField", "3e 0c 00");
        act(page, "--click", "Send");
        Intent sent = HostContextImpl.SENT_TO_OTHER_PACKAGES.get(HostContextImpl.SENT_TO_OTHER_PACKAGES.size() - 1);
        // The typed text is sent unchanged, spaces included, as the debug_raw value.
        assertEquals("com.android.bluetooth debug_raw 3e 0c 00", sent.getPackage() + " " + sent.getStringExtra("command") + " "
                + sent.getStringExtra("value_string"));
    }

    /** Clicks the known headphones and waits (5 s at most) for the connect's notice, which comes from a background dispatcher. */
    String connect(Composer screen, int notices) throws InterruptedException {
        act(screen, "--click", "WH-1000XM4");
        // Polls every 100 ms for at most 50 rounds, idling the main looper each round so the toast
        // from the background dispatcher can show; it stops once the toast count reaches notices.
        for (int wait = 0; wait < 50 && ShadowToast.shownToastCount() < notices; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // When the wait runs out, the latest toast's text is still returned, so a missing notice
        // shows as a mismatch in the caller's assertion.
        return ShadowToast.getTextOfLatestToast();
    }
}
