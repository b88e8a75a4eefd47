package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OfflineMapLoader;

/**
 * Starts the app under Robolectric, which plays Android here: creates its process (IxdeRenApp),
 * lets the stand-in framework hand over the module service, delivers the intent given on the
 * command line to the app's registered components and prints what the app did.
 *
 * usage: [--service DIR] [--images DIR] ACTION [--es KEY VALUE] [--ei KEY INT] [--ez KEY BOOL]
 *        [--bundle KEY K=V,...] [--next ACTION ...] [--open CONTENT_URI MODE]
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {
    public static void main(String[] argv) {
        // The test runs in Robolectric's own class loader: the arguments go over as a property.
        System.setProperty("ixderen.start.args", String.join("\n", argv));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        // Robolectric keeps a non-daemon main thread alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File serviceDir = Files.createTempDirectory("xposed-service").toFile();
        List<Intent> intents = new ArrayList<>();
        List<String[]> opens = new ArrayList<>();
        Intent intent = new Intent();
        ImageServer images = null;
        String[] args = System.getProperty("ixderen.start.args", "").split("\n");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--es" -> intent.putExtra(args[++i], args[++i]);
                case "--ei" -> intent.putExtra(args[++i], Integer.parseInt(args[++i]));
                case "--ez" -> intent.putExtra(args[++i], Boolean.parseBoolean(args[++i]));
                case "--bundle" -> intent.putExtra(args[++i], bundle(args[++i], images));
                case "--images" -> images = new ImageServer(new File(args[++i]));
                case "--service" -> serviceDir = new File(args[++i]);
                case "--next" -> intent = new Intent();
                case "--open" -> opens.add(new String[]{args[++i], args[++i]});
                case "" -> { }
                default -> intents.add(intent.setAction(args[i]));
            }
        }
        XposedFrameworkService framework = new XposedFrameworkService(serviceDir);
        framework.handOver(app);
        System.out.println("app process: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("module service: " + serviceDir);
        if (images != null) System.out.println("image server: " + images.baseUrl());
        for (Intent delivered : intents) {
            System.out.println("deliver: " + describe(delivered));
            app.sendBroadcast(delivered);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Downloads run on the IO dispatcher: wait for them, 30 s at most.
        for (int wait = 0; wait < 300 && !OfflineMapLoader.activeDownloads.isEmpty(); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent out : HostContextImpl.SENT_TO_OTHER_PACKAGES) {
            System.out.println("app sent: " + describe(out));
        }
        for (File file : list(serviceDir)) {
            System.out.println("module service file " + file.getName() + ": "
                    + (file.getName().endsWith(".json") ? Files.readString(file.toPath()) : file.length() + " bytes"));
        }
        for (File file : list(new File(app.getFilesDir(), "pod_images"))) {
            System.out.println("pod image " + file.getName() + ": " + file.length() + " bytes");
        }
        String entries = app.getSharedPreferences("ixderen_settings", 0).getString("earphone_prefs_json", null);
        if (entries != null) System.out.println("earphone_prefs_json: " + entries);
        for (String[] open : opens) {
            String answer;
            try (ParcelFileDescriptor pfd = app.getContentResolver().openFileDescriptor(Uri.parse(open[0]), open[1])) {
                answer = pfd == null ? "refused (no file)" : pfd.getStatSize() + " bytes";
            } catch (SecurityException e) {
                answer = "refused: " + e.getMessage();
            }
            System.out.println("open " + open[0] + " (" + open[1] + "): " + answer);
        }
        if (images != null) images.close();
    }

    /** KEY=VALUE,...: true and false become booleans, whole numbers ints; {images} is the image server. */
    static Bundle bundle(String spec, ImageServer images) {
        Bundle bundle = new Bundle();
        for (String pair : spec.split(",")) {
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (images != null) value = value.replace("{images}", images.baseUrl());
            if (value.equals("true") || value.equals("false")) bundle.putBoolean(key, Boolean.parseBoolean(value));
            else if (value.matches("-?\\d+")) bundle.putInt(key, Integer.parseInt(value));
            else bundle.putString(key, value);
        }
        return bundle;
    }

    static File[] list(File folder) {
        File[] files = folder.listFiles();
        return files != null ? files : new File[0];
    }

    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction());
        if (intent.getPackage() != null) text.append(" -> ").append(intent.getPackage());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) text.append(' ').append(key).append('=').append(extras.get(key));
        }
        return text.toString();
    }
}
