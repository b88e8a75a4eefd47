/*
 * Runs the module in the com.android.settings scope and publishes a connected state whose
 * model_image_url points at a local ImageServer. It then sends the pods_* broadcasts that the
 * engine addresses to Settings and reads the headset page back. Connection, battery and ANC fill
 * the page, and a disconnect leaves only the name and drops the icon. send targets each broadcast
 * at com.android.settings and runs the process for two seconds before the page is read.
 */
package dev.ixderen.hook;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import dev.ixderen.host.AppStart;
import dev.ixderen.host.ImageServer;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.StandInHeadphones;
import dev.ixderen.host.StandInScopes;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StateCodec;

/**
 * Settings' headset page: the module in com.android.settings shows the Sony headset that
 * the engine's pods_* broadcasts report, with its picture from the app, and a disconnect clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHeadsetHookTest {
    private static final String ADDRESS = "AC:80:0A:00:00:01";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Hooks and the process package are static, so they are reset for the next test.
        HookEntry.hooks.closeAll();
        // The stand-in process ends: later tests run as the app.
        HostContextImpl.processPackage = null;
    }

    @Test
    public void pageShowsTheHeadsetThatTheEngineReports() throws Throwable {
        File images = folder.newFolder();
        // This picture is served as xm5.png, and the page later reports its icon as 16x8.
        Files.copy(new File("src/test/resources/model.png").toPath(), new File(images, "xm5.png").toPath());
        StandInHeadphones headphones = new StandInHeadphones("WH-1000XM5", ADDRESS);
        XposedFramework framework = ModuleStart.start("com.android.settings", folder.newFolder(), new XposedFrameworkService(folder.newFolder()));
        StandInScopes settings = new StandInScopes("com.android.settings", framework, headphones.device);
        // Before any broadcast, the module shows no page for the headset.
        assertEquals("settings: no headset page for WH-1000XM5", settings.show());

        // The broadcasts run while the server is still open, so the picture can still be fetched.
        try (ImageServer server = new ImageServer(images)) {
            // The app fetches the picture of the state it gets.
            SonyEngineHost.publish(RuntimeEnvironment.getApplication(), StateCodec.fromBundle(AppStart.bundle("connected=true,device_address="
                    + ADDRESS + ",device_name=WH-1000XM5,model_image_url=" + server.baseUrl() + "xm5.png", null)));
            send(new Intent("dev.ixderen.action.pods_connected").putExtra("address", ADDRESS).putExtra("device_name", "WH-1000XM5"));
            // Left 80, right 75 and case 50 appear on the page as L 80% R 75% case 50%.
            send(new Intent("dev.ixderen.action.pods_battery_changed").putExtra("address", ADDRESS)
                    .putExtra("left_battery", 80).putExtra("right_battery", 75).putExtra("case_battery", 50));
            // Status 3 is shown on the page as ambient sound.
            send(new Intent("dev.ixderen.action.pods_anc_changed").putExtra("address", ADDRESS).putExtra("status", 3));
            assertEquals("settings: page \"WH-1000XM5\": battery L 80% R 75% case 50%, ANC ambient sound, icon 16x8", settings.show());

            // After the disconnect, the battery and ANC lines go and the icon goes with them,
            // while the name stays.
            send(new Intent("dev.ixderen.action.pods_disconnected").putExtra("address", ADDRESS));
            assertEquals("settings: page \"WH-1000XM5\": icon none", settings.show());
        }
        headphones.close();
    }

    /** The engine's broadcast to Settings. */
    private static void send(Intent intent) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage("com.android.settings"));
        ModuleStart.runFor(Duration.ofSeconds(2));
    }
}
