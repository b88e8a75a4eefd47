/*
 * Robolectric tests that push a connected state carrying a model image URL to the app, then follow
 * the picture from a local ImageServer into the app's pod_images cache, the framework service's
 * folder and the earphone entry. The second test reads that cache back through the content
 * provider, which must serve only recorded names and only for reading. Both tests go through
 * deliverState, which broadcasts, runs the main looper, waits for OfflineMapLoader's downloads to
 * end and runs the looper again.
 */
package dev.ixderen.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import dev.ixderen.host.ImageServer;
import dev.ixderen.host.XposedFrameworkService;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EarphoneCloudStore;
import unnamed.EarphonePref;
import unnamed.OfflineMapLoader;

@RunWith(RobolectricTestRunner.class)
public class ModelImagesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a connected state with the model image URL, as the engine publishes it, and waits for the download. */
    private void deliverState(String address, String imageUrl) throws InterruptedException {
        Bundle state = new Bundle();
        state.putBoolean("connected", true);
        state.putString("device_address", address);
        state.putString("model_image_url", imageUrl);
        app.sendBroadcast(new Intent("dev.ixderen.action.state").putExtra("sony_state", state));
        // The broadcast is delivered here, so the receiver has run before the wait below checks
        // for active downloads.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls at most 100 times with 100 ms sleeps, about 10 s, and leaves early once no
        // download is active; on a timeout it carries on and the file assertions fail instead.
        for (int wait = 0; wait < 100 && !OfflineMapLoader.activeDownloads.isEmpty(); wait++) {
            Thread.sleep(100);
        }
        // A second idle runs what was posted to the main thread while the download ran, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stateBroadcastDownloadsTheModelImageCachesAndMirrorsItAndRecordsTheEntry() throws Exception {
        File serviceDir = folder.newFolder();
        // Handing the service over to the app gives the download a second destination: the
        // mirrored copy is expected in serviceDir under the cache file's name.
        new XposedFrameworkService(serviceDir).handOver(app);
        File images = folder.newFolder();
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(new File(images, "xm5.png").toPath(), bytes);
        try (ImageServer server = new ImageServer(images)) {
            deliverState("ac:80:0a:00:00:01", server.baseUrl() + "xm5.png");

            // The cache name keeps the address's case and turns colons into underscores, so
            // ac:80:0a:00:00:01 becomes ac_80_0a_00_00_01_box.img.
            File cached = new File(app.getFilesDir(), "pod_images/ac_80_0a_00_00_01_box.img");
            assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
            assertArrayEquals(bytes, Files.readAllBytes(new File(serviceDir, cached.getName()).toPath()));
            // The entry is looked up by the upper-case address, although the state carried the
            // lower-case one.
            EarphonePref entry = EarphoneCloudStore.findByName("AC:80:0A:00:00:01");
            assertEquals(server.baseUrl() + "xm5.png", entry.autoImageUrl);
            assertEquals(cached.getPath(), entry.boxImagePath);
        }
    }

    @Test
    public void providerServesOnlyListedImagesReadOnlyInsideTheFolder() throws Exception {
        File images = folder.newFolder();
        Files.write(new File(images, "xm4.png").toPath(), new byte[]{9, 8, 7});
        try (ImageServer server = new ImageServer(images)) {
            deliverState("AC:80:0A:00:00:02", server.baseUrl() + "xm4.png");
        }
        // This file sits in the same folder but no entry records it, and the provider must still
        // refuse it.
        File unlisted = new File(app.getFilesDir(), "pod_images/other.img");
        Files.write(unlisted.toPath(), new byte[]{1});
        ContentResolver resolver = app.getContentResolver();
        String base = "content://com.mercury.ixderen.podimages/";

        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(Uri.parse(base + "AC_80_0A_00_00_02_box.img"), "r");
             FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            assertArrayEquals(new byte[]{9, 8, 7}, in.readAllBytes());
        }
        assertNull(resolver.openFileDescriptor(Uri.parse(base + "other.img"), "r"));
        // A name whose decoded form climbs out of pod_images gets null, the same as an unlisted
        // name.
        assertNull(resolver.openFileDescriptor(Uri.parse(base + "..%2F..%2Fshared_prefs%2Fixderen_settings.xml"), "r"));
        // Opening a listed file for writing throws, where an unlisted name only gets null.
        assertThrows(SecurityException.class, () -> resolver.openFileDescriptor(Uri.parse(base + "AC_80_0A_00_00_02_box.img"), "w"));
    }
}
