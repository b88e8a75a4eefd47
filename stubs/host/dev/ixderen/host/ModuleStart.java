package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.ixderen.hook.SonyEngineHost;
import dev.ixderen.hook.SoundConnectHandoverHook;

import unnamed.OfflineMapLoader;
import unnamed.StateCodec;

/**
 * Starts the module as the Xposed framework does, under Robolectric, which plays Android here: a
 * stand-in process of the scope named on the command line loads the scope's stand-in APK (the
 * classes of stubs/host in the scope's package, packed into a jar), and the stand-in framework
 * loads the module into it. The module's log shows the symbols it resolved and the hooks it
 * installed, as far as the log level of the settings lets it; a second start reads the symbols
 * from the scope's cache file. With stand-in headphones paired, the process runs for a few seconds,
 * gets the commands given, and the start prints the messages the headphones received and the state
 * on the state bus. In another scope the stand-in app shows the paired headphones: after each step
 * (the engine publishing a state, a broadcast the engine sends into the process, a call the app's
 * callers make) the start prints what the process sent to other packages and what its app shows
 * (StandInScopes).
 *
 * usage: SCOPE [--data DIR] [--config JSON] [--headphones NAME ADDRESS [--command NAME VALUE | --disconnect | --official-app open|close|dies]...]
 *        [--images DIR] [--publish K=V,...] [--broadcast ACTION [--es KEY VALUE] [--ei KEY INT]
 *        [--ez KEY BOOL]] [--call NAME]
 * (DIR keeps each scope's APK and data; default target/module-start. JSON: the settings that the
 * app saved in the module service, e.g. {"logLevel":2} for all log lines; default none, which logs
 * warnings and errors. Each command goes to the engine as the app sends it, 2 s apart. --publish is
 * the engine publishing that state (state bus, state broadcast to the app, pods_*), {images} in a
 * value being the image server of --images; --broadcast is dev.ixderen.action.ACTION sent to the
 * scope as the engine sends it.)
 */
@RunWith(RobolectricTestRunner.class)
public final class ModuleStart {
    public static void main(String[] argv) {
        // The test runs in Robolectric's own class loader: the arguments go over as a property.
        System.setProperty("ixderen.module.args", String.join("\n", argv));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(ModuleStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        // Robolectric keeps a non-daemon main thread alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Throwable {
        List<String> args = Arrays.asList(System.getProperty("ixderen.module.args", "").split("\n"));
        int data = args.indexOf("--data");
        File dir = new File(data >= 0 ? args.get(data + 1) : "target/module-start");
        XposedFrameworkService service = new XposedFrameworkService(new File(dir, "service"));
        int config = args.indexOf("--config");
        if (config >= 0) {
            service.groups.put("ixderen_settings", new HashMap<>(Map.of("config_json", args.get(config + 1))));
        }
        int paired = args.indexOf("--headphones");
        StandInHeadphones headphones = paired >= 0 ? new StandInHeadphones(args.get(paired + 1), args.get(paired + 2)) : null;
        XposedFramework framework = start(args.get(0), dir, service);
        if (headphones != null && args.get(0).equals("com.sony.songpal.mdr")) {
            soundConnectSession(framework, headphones.device);
        } else if (headphones != null && !args.get(0).equals("com.android.bluetooth")) {
            runScope(framework, args, headphones);
            headphones.close();
        } else if (headphones != null) {
            connectHeadset(framework, headphones);
            runFor(Duration.ofSeconds(5));
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).equals("--command")) {
                    deliverCommand(args.get(i + 1), args.get(i + 2));
                    runFor(Duration.ofSeconds(2));
                } else if (args.get(i).equals("--disconnect")) {
                    headset(framework, headphones, "disconnect");
                    runFor(Duration.ofSeconds(1));
                } else if (args.get(i).equals("--official-app")) {
                    officialApp(args.get(i + 1), headphones.device.getAddress());
                    runFor(Duration.ofSeconds(3));
                    System.out.println("state bus: connected=" + publishedState().getBoolean("connected"));
                }
            }
            headphones.close();
            for (String message : headphones.received) {
                System.out.println("headphones received: " + message);
            }
            Bundle state = publishedState();
            printState("state bus: ", state);
        }
    }

    /** Prints a state's values by key, those of a nested Bundle under the key's prefix. */
    static void printState(String prefix, Bundle state) {
        for (String key : state == null ? Collections.<String>emptySet() : new java.util.TreeSet<>(state.keySet())) {
            if (state.get(key) instanceof Bundle nested) {
                printState(prefix + key + ".", nested);
                continue;
            }
            String value = Arrays.deepToString(new Object[]{state.get(key)});
            System.out.println(prefix + key + "=" + value.substring(1, value.length() - 1));
        }
    }

    /** Runs the steps of the command line in a scope's process, printing what it sent and what its app shows after each. */
    static void runScope(XposedFramework framework, List<String> args, StandInHeadphones headphones) throws Throwable {
        String scope = args.get(0);
        int served = args.indexOf("--images");
        ImageServer images = served >= 0 ? new ImageServer(new File(args.get(served + 1))) : null;
        StandInScopes app = new StandInScopes(scope, framework, headphones.device);
        int sent = HostContextImpl.SENT_TO_OTHER_PACKAGES.size();
        System.out.println(app.show());
        Intent broadcast = null;
        for (int i = 1; i < args.size(); i++) {
            switch (args.get(i)) {
                case "--es" -> broadcast.putExtra(args.get(++i), args.get(++i));
                case "--ei" -> broadcast.putExtra(args.get(++i), Integer.parseInt(args.get(++i)));
                case "--ez" -> broadcast.putExtra(args.get(++i), Boolean.parseBoolean(args.get(++i)));
                case "--publish" -> {
                    Bundle state = AppStart.bundle(args.get(++i), images);
                    System.out.println("engine publishes: " + state);
                    SonyEngineHost.publish(RuntimeEnvironment.getApplication(), StateCodec.fromBundle(state));
                }
                case "--broadcast" -> broadcast = new Intent("dev.ixderen.action." + args.get(++i)).setPackage(scope)
                        .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
                case "--call" -> System.out.println("call " + args.get(++i) + ": " + app.call(args.get(i)));
                default -> { continue; }
            }
            boolean complete = i + 1 >= args.size() || List.of("--publish", "--broadcast", "--call").contains(args.get(i + 1));
            if (broadcast != null && complete) {
                System.out.println("engine sends: " + AppStart.describe(broadcast));
                RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
                broadcast = null;
            }
            if (!complete) continue;
            // The engine's state reaches the app, which may fetch the headphones' images, and the scope.
            runFor(Duration.ofSeconds(1));
            for (int wait = 0; wait < 300 && !OfflineMapLoader.activeDownloads.isEmpty(); wait++) runFor(Duration.ofMillis(100));
            runFor(Duration.ofSeconds(1));
            List<Intent> out = HostContextImpl.SENT_TO_OTHER_PACKAGES;
            for (; sent < out.size(); sent++) System.out.println("process sent: " + AppStart.describe(out.get(sent)));
            System.out.println(app.show());
        }
        if (images != null) images.close();
    }

    /**
     * The stack connects the paired headphones' headset profile, as com.android.bluetooth does
     * once they come in range: its HeadsetService.connect, through the hooks in place.
     */
    public static void connectHeadset(XposedFramework framework, StandInHeadphones headphones) throws Throwable {
        Class<?> headsetService = framework.classLoader.loadClass("com.android.bluetooth.hfp.HeadsetService");
        stackHeadset = headsetService.getConstructor().newInstance();
        headset(framework, headphones, "connect");
    }

    /** The process's headset profile service, which connected the headphones. */
    private static Object stackHeadset;

    /** The stack's headset service connects or disconnects the headphones, through the hooks in place. */
    public static void headset(XposedFramework framework, StandInHeadphones headphones, String method) throws Throwable {
        Object result = framework.call(stackHeadset.getClass().getMethod(method, BluetoothDevice.class), stackHeadset, headphones.device);
        System.out.println("stack: headset " + headphones.device.getAddress() + " " + method + "ed " + result);
    }

    /**
     * Sends the engine a command as the app does: its name with one value, as value_int when it is a
     * whole number, value_bool when true or false, else value_string.
     */
    public static void deliverCommand(String name, String value) {
        Intent intent = new Intent("dev.ixderen.action.command").putExtra("command", name);
        if (value.matches("-?\\d+")) {
            intent.putExtra("value_int", Integer.parseInt(value));
        } else if (value.equals("true") || value.equals("false")) {
            intent.putExtra("value_bool", Boolean.parseBoolean(value));
        } else {
            intent.putExtra("value_string", value);
        }
        System.out.println("deliver: command " + name + " " + value);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /**
     * The official app, Sound Connect, opens its session with the headphones and closes it, as its
     * service and session do, through the hooks in place; prints what the module sent out.
     */
    public static void soundConnectSession(XposedFramework framework, BluetoothDevice device) throws Throwable {
        Class<?> service = framework.classLoader.loadClass("com.sony.songpal.mdr.MdrService");
        Object session = framework.call(service.getMethod("openSession", BluetoothDevice.class), service.getConstructor().newInstance(), device);
        System.out.println("Sound Connect: session with " + device.getAddress() + " opened");
        framework.call(session.getClass().getMethod("close"), session);
        System.out.println("Sound Connect: session closed");
        for (Intent sent : HostContextImpl.SENT_TO_OTHER_PACKAGES) {
            System.out.println("sent to " + sent.getPackage() + ": " + sent.getAction() + " " + sent.getExtras());
        }
    }

    /** The token of the official app's process that holds the lease; it dies on cue. */
    static final class HolderToken extends Binder {
        private DeathRecipient recipient;

        @Override
        public void linkToDeath(DeathRecipient recipient, int flags) {
            this.recipient = recipient;
        }
    }

    private static HolderToken holder;

    /**
     * The official app's lease on the headphones as its hand-over hook sends it to the engine:
     * "open" takes it, "close" releases it, "dies" ends the holder's process.
     */
    public static void officialApp(String action, String address) {
        System.out.println("official app: " + action);
        if (action.equals("dies")) {
            holder.recipient.binderDied();
            return;
        }
        holder = action.equals("open") ? new HolderToken() : holder;
        // This process plays com.android.bluetooth: the intent comes in without its package.
        RuntimeEnvironment.getApplication().sendBroadcast(SoundConnectHandoverHook.leaseIntent(address, action.equals("open"), holder).setPackage(null));
    }

    /** Lets the process run: its main looper and the clock advance while other threads work. */
    public static void runFor(Duration duration) throws InterruptedException {
        for (long waited = 0; waited < duration.toMillis(); waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The headset state on the state bus (Settings.Global), as the app reads it, or null. */
    public static Bundle publishedState() {
        String bus = Settings.Global.getString(RuntimeEnvironment.getApplication().getContentResolver(), "ixderen_state_bus_v1");
        if (bus == null) {
            return null;
        }
        byte[] bytes = Base64.decode(bus, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readBundle(StateCodec.class.getClassLoader()).getBundle("sony_state");
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Loads the module into a stand-in process of the scope, whose APK and data are kept in
     * dir/SCOPE; the framework's module service holds the module's remote preferences.
     */
    public static XposedFramework start(String scope, File dir, XposedFrameworkService service) throws Exception {
        File apk = new File(dir, scope + "/base.apk");
        packScope(scope, apk);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = scope;
        info.sourceDir = apk.getPath();
        info.dataDir = new File(dir, scope + "/data").getPath();
        System.out.println("process " + scope + ": apk " + info.sourceDir + ", data " + info.dataDir);
        // Broadcasts addressed to the scope reach its process.
        HostContextImpl.processPackage = scope;
        ClassLoader moduleLoader = ModuleStart.class.getClassLoader();
        XposedFramework framework = new XposedFramework(moduleLoader, scope, service);
        framework.loadPackage(scope, info, new URLClassLoader(new URL[] {apk.toURI().toURL()}, moduleLoader));
        // The process then creates its Application, as Android does; the system app holds the
        // Bluetooth permissions.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        try {
            framework.call(Instrumentation.class.getMethod("callApplicationOnCreate", Application.class), new ProcessInstrumentation(), app);
        } catch (Throwable failed) {
            throw new Exception("the Application of " + scope + " did not start", failed);
        }
        return framework;
    }

    /** The process's Instrumentation: Robolectric has created the Application and run its onCreate already. */
    static final class ProcessInstrumentation extends Instrumentation {
        @Override
        public void callApplicationOnCreate(Application app) {
        }
    }

    /** Packages of a scope's APK besides the scope's own. */
    static final Map<String, List<String>> SCOPE_PACKAGES = Map.of(
            "com.milink.service", List.of("com.xiaomi.mxbluetoothsdk", "com.miui.headset"));

    /** Packs the stand-in classes of the scope's packages into a jar, rewritten only when they changed. */
    static void packScope(String scope, File apk) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream jar = new ZipOutputStream(bytes)) {
            List<String> packages = new ArrayList<>(List.of(scope));
            packages.addAll(SCOPE_PACKAGES.getOrDefault(scope, List.of()));
            for (String name : packages) {
                String path = name.replace('.', '/');
                // The stand-ins are in folders (jars such as android-all may share the package), and
                // Robolectric's class loader may name a folder twice.
                Set<Path> roots = new LinkedHashSet<>();
                for (URL root : Collections.list(ModuleStart.class.getClassLoader().getResources(path))) {
                    if (root.getProtocol().equals("file")) roots.add(Path.of(root.toURI()));
                }
                for (Path root : roots) {
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                            ZipEntry entry = new ZipEntry(path + "/" + root.relativize(file).toString().replace('\\', '/'));
                            entry.setTime(0);
                            jar.putNextEntry(entry);
                            jar.write(Files.readAllBytes(file));
                        }
                    }
                }
            }
        }
        if (!apk.exists() || !Arrays.equals(Files.readAllBytes(apk.toPath()), bytes.toByteArray())) {
            apk.getParentFile().mkdirs();
            Files.write(apk.toPath(), bytes.toByteArray());
        }
    }
}
