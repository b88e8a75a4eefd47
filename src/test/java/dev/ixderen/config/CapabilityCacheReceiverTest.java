/*
 * Checks that a capability-cache broadcast to the app is written into the framework service's
 * folder as capability_cache.json and is also relayed, unchanged, as an intent to the
 * com.android.bluetooth package.
 */
package dev.ixderen.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import dev.ixderen.IxdeRenApp;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.XposedFrameworkService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CapabilityCacheReceiverTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void capabilityCacheIsStoredThroughTheServiceAndRelayedToBluetooth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File serviceDir = folder.newFolder();
        new XposedFrameworkService(serviceDir).handOver(app);
        // handOver makes the service IxdeRenApp.xposedService, which reports API version 100.
        assertEquals(100, IxdeRenApp.xposedService.getApiVersion());

        app.sendBroadcast(new Intent("dev.ixderen.action.capability_cache").putExtra("capability_cache_json", "{\"a\":1}"));
        // Idling the main looper runs the receiver before any assertion.
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = HostContextImpl.SENT_TO_OTHER_PACKAGES;
        // The relay is expected to be the last intent sent outside the app.
        Intent relay = sent.get(sent.size() - 1);
        assertEquals("com.android.bluetooth", relay.getPackage());
        assertEquals("{\"a\":1}", relay.getStringExtra("capability_cache_json"));
        assertEquals("{\"a\":1}", Files.readString(new File(serviceDir, "capability_cache.json").toPath()));
    }
}
