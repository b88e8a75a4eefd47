package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, which plays Android here: creates its process (IxdeRenApp),
 * lets the stand-in framework hand over the module service, delivers the intent given on the
 * command line to the app's registered components and prints what the app did.
 *
 * usage: ACTION [--es KEY VALUE] [--ei KEY INT] [--ez KEY BOOL] [--service DIR]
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
        Intent intent = new Intent();
        String[] args = System.getProperty("ixderen.start.args", "").split("\n");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--es" -> intent.putExtra(args[++i], args[++i]);
                case "--ei" -> intent.putExtra(args[++i], Integer.parseInt(args[++i]));
                case "--ez" -> intent.putExtra(args[++i], Boolean.parseBoolean(args[++i]));
                case "--service" -> serviceDir = new File(args[++i]);
                case "" -> { }
                default -> intent.setAction(args[i]);
            }
        }
        XposedFrameworkService framework = new XposedFrameworkService(serviceDir);
        framework.handOver(app);
        System.out.println("app process: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("module service: " + serviceDir);
        if (intent.getAction() != null) {
            System.out.println("deliver: " + describe(intent));
            app.sendBroadcast(intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent out : HostContextImpl.SENT_TO_OTHER_PACKAGES) {
            System.out.println("app sent: " + describe(out));
        }
        File[] files = serviceDir.listFiles();
        for (File file : files != null ? files : new File[0]) {
            System.out.println("module service file " + file.getName() + ": " + Files.readString(file.toPath()));
        }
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
