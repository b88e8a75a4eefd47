package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dev.ixderen.MainActivity;
import dev.ixderen.PopupActivity;
import dev.ixderen.hook.SonyEngineHost;

import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.LayoutNode;
import unnamed.OfflineMapLoader;
import unnamed.StateCodec;

/**
 * Starts the app under Robolectric, which plays Android here: creates its process (IxdeRenApp),
 * lets the stand-in framework hand over the module service (unless --no-service), delivers the
 * intents given on the command line to the app's registered components and prints what the app did
 * (with the config the module service then holds).
 * --launch [ACTION] starts MainActivity as the launcher does (or with that action and the extras
 * after it); its screen is printed after each pass that changes it, and --click, --toggle, --set,
 * --type and --back act on it, in order with the broadcasts. --popup ADDRESS starts PopupActivity
 * with that headset's device as the popup is started on a connect.
 *
 * usage: [--service DIR] [--no-service] [--images DIR] ACTION [--es KEY VALUE] [--ei KEY INT]
 *        [--ez KEY BOOL] [--bundle KEY K=V,...] [--next ACTION ...] [--launch [ACTION] ...]
 *        [--click TEXT] [--toggle TEXT] [--set TEXT VALUE] [--type TEXT VALUE] [--back]
 *        [--publish K=V,...] (the engine publishes that state: state bus and state broadcast)
 *        [--popup ADDRESS] [--install PACKAGE=LABEL[,system]] (an app installed for the run)
 *        [--scopes PACKAGE,...] (the scopes the stand-in framework grants; default: all five)
 *        [--open CONTENT_URI MODE]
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
        List<Object[]> steps = new ArrayList<>();
        List<String[]> opens = new ArrayList<>();
        Intent intent = null;
        ImageServer images = null;
        boolean service = true;
        String[] args = System.getProperty("ixderen.start.args", "").split("\n");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--es" -> intent.putExtra(args[++i], args[++i]);
                case "--ei" -> intent.putExtra(args[++i], Integer.parseInt(args[++i]));
                case "--ez" -> intent.putExtra(args[++i], Boolean.parseBoolean(args[++i]));
                case "--bundle" -> intent.putExtra(args[++i], bundle(args[++i], images));
                case "--images" -> images = new ImageServer(new File(args[++i]));
                case "--service" -> serviceDir = new File(args[++i]);
                case "--no-service" -> service = false;
                case "--next", "" -> { }
                case "--launch" -> {
                    intent = i + 1 < args.length && !args[i + 1].startsWith("--") ? new Intent(args[++i])
                            : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                                    .setClassName(app, "dev.ixderen.LauncherActivity");
                    steps.add(new Object[]{"launch", intent});
                }
                case "--click", "--toggle" -> steps.add(new Object[]{args[i], args[++i]});
                case "--set", "--type" -> steps.add(new Object[]{args[i], args[++i], args[++i]});
                case "--back" -> steps.add(new Object[]{"--back"});
                case "--popup" -> steps.add(new Object[]{"popup", args[++i]});
                case "--install" -> installApp(app, args[++i]);
                case "--scopes" -> {
                    XposedFrameworkService.SCOPES.clear();
                    XposedFrameworkService.SCOPES.addAll(List.of(args[++i].split(",")));
                }
                case "--publish" -> steps.add(new Object[]{"publish", bundle(args[++i], images)});
                case "--open" -> opens.add(new String[]{args[++i], args[++i]});
                default -> steps.add(new Object[]{"broadcast", intent = new Intent(args[i])});
            }
        }
        XposedFrameworkService framework = service ? new XposedFrameworkService(serviceDir) : null;
        if (framework != null) framework.handOver(app);
        System.out.println("app process: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("module service: " + (service ? serviceDir : "absent"));
        if (images != null) System.out.println("image server: " + images.baseUrl());
        String[] shown = {""};
        Composer.passListener = composer -> {
            String tree = composer.dump();
            if (!tree.equals(shown[0])) System.out.print("screen:\n" + (shown[0] = tree));
        };
        Activity activity = null;
        ActivityController<MainActivity> controller = null;
        int sent = 0, toasts = 0;
        for (Object[] step : steps) {
            switch ((String) step[0]) {
                case "broadcast" -> {
                    System.out.println("deliver: " + describe((Intent) step[1]));
                    app.sendBroadcast((Intent) step[1]);
                }
                case "launch" -> {
                    Intent launch = (Intent) step[1];
                    System.out.println("launch: " + describe(launch));
                    // A running activity gets a later intent as Android gives it to MiLink's start (new intent).
                    if (controller == null) {
                        activity = (controller = Robolectric.buildActivity(MainActivity.class, launch)).setup().get();
                    } else {
                        controller.newIntent(launch);
                    }
                }
                case "popup" -> {
                    System.out.println("popup: " + step[1]);
                    activity = Robolectric.buildActivity(PopupActivity.class, new Intent(app, PopupActivity.class).putExtra(
                            BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice((String) step[1]))).setup().get();
                }
                case "publish" -> {
                    System.out.println("engine publishes: " + step[1]);
                    SonyEngineHost.publish(app, StateCodec.fromBundle((Bundle) step[1]));
                }
                case "--back" -> {
                    System.out.println("back");
                    activity.onBackPressed();
                }
                default -> {
                    System.out.println(String.join(" ", List.of(step).stream().map(String::valueOf).toList()).substring(2));
                    act(composer(activity), (String) step[0], (String) step[1], step.length > 2 ? (String) step[2] : null);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Downloads run on the IO dispatcher: wait for them, 30 s at most.
            for (int wait = 0; wait < 300 && !OfflineMapLoader.activeDownloads.isEmpty(); wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<Intent> out = HostContextImpl.SENT_TO_OTHER_PACKAGES;
            for (; sent < out.size(); sent++) System.out.println("app sent: " + describe(out.get(sent)));
            if (toasts < (toasts = ShadowToast.shownToastCount())) System.out.println("app shows a toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity != null && activity.isFinishing()) System.out.println("activity finished");
        Intent started = activity == null ? null : shadowOf(activity).getNextStartedActivity();
        for (; started != null; started = shadowOf(activity).getNextStartedActivity()) {
            System.out.println("app started activity: " + describe(started) + " " + started.getComponent());
        }
        for (File file : list(serviceDir)) {
            System.out.println("module service file " + file.getName() + ": "
                    + (file.getName().endsWith(".json") ? Files.readString(file.toPath()) : file.length() + " bytes"));
        }
        Object config = framework == null ? null : framework.groups.getOrDefault("ixderen_settings", new java.util.HashMap<>()).get("config_json");
        if (config != null) System.out.println("module service config_json: " + config);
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

    /** Installs a launchable app (PACKAGE=LABEL, ",system" for a system app) in Robolectric's package manager. */
    public static void installApp(Application app, String spec) {
        String[] parts = spec.split("[=,]");
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = parts[0];
        info.nonLocalizedLabel = parts[1];
        if (parts.length > 2) info.flags |= ApplicationInfo.FLAG_SYSTEM;
        // Robolectric's package manager finds every installed package with MATCH_SYSTEM_ONLY: a
        // user's app is known by its launcher entry alone, so that the lookup fails for it as on Android.
        if (parts.length > 2) {
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = parts[0];
            pkg.applicationInfo = info;
            shadowOf(app.getPackageManager()).installPackage(pkg);
        }
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = parts[0];
        launcher.activityInfo.name = parts[0] + ".Main";
        launcher.activityInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The composition of the activity's content view. */
    public static Composer composer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ComposeView) content.getChildAt(0)).composer;
    }

    /** Acts on the first node with the text (or of that kind) as a user would: on it, or on the nearest node above it that can. */
    public static void act(Composer composer, String action, String text, String value) {
        List<LayoutNode> path = composer.find(text);
        // An empty field is found by its kind (TextField).
        if (path == null) path = composer.allNodes().stream().filter(n -> n.kind.equals(text)).limit(1).toList();
        if (path.isEmpty()) throw new AssertionError("no node \"" + text + "\" on the screen:\n" + composer.dump());
        // A control that the text labels (Switch "Noise adaptive" after its Text) is tried last.
        LayoutNode control = path.get(path.size() - 1).labelFor;
        if (control != null) {
            path = new ArrayList<>(path);
            path.add(0, control);
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            LayoutNode node = path.get(i);
            switch (action) {
                case "--click" -> { if (node.onClick != null) { node.onClick.invoke(); return; } }
                case "--toggle" -> {
                    if (node.onToggle != null) { node.onToggle.invoke(!"on".equals(node.state)); return; }
                    if (node.onClick != null) { node.onClick.invoke(); return; }
                }
                case "--set" -> { if (node.onValueChange != null) { node.onValueChange.invoke(number(value)); return; } }
                default -> { if (node.onTextChange != null) { node.onTextChange.invoke(value); return; } }
            }
        }
        throw new AssertionError("\"" + text + "\" takes no " + action.substring(2));
    }

    static Object number(String value) {
        return value.matches("-?\\d+") ? (Object) Integer.parseInt(value) : (Object) Float.parseFloat(value);
    }

    /**
     * KEY=VALUE,...: true and false become booleans, whole numbers ints, values split by ; arrays (of
     * ints or strings); KEY.SUB=VALUE puts SUB in the bundle KEY, KEY.N.SUB=VALUE in the N-th bundle of
     * the list KEY; {images} is the image server.
     */
    public static Bundle bundle(String spec, ImageServer images) {
        Bundle bundle = new Bundle();
        for (String pair : spec.split(",")) {
            String value = pair.substring(pair.indexOf('=') + 1);
            if (images != null) value = value.replace("{images}", images.baseUrl());
            put(bundle, pair.substring(0, pair.indexOf('=')), value);
        }
        return bundle;
    }

    static void put(Bundle bundle, String key, String value) {
        String[] path = key.split("\\.", 3);
        if (path.length > 2 && path[1].matches("\\d+")) {
            ArrayList<Bundle> list = bundle.getParcelableArrayList(path[0]);
            if (list == null) bundle.putParcelableArrayList(path[0], list = new ArrayList<>());
            while (list.size() <= Integer.parseInt(path[1])) list.add(new Bundle());
            put(list.get(Integer.parseInt(path[1])), path[2], value);
        } else if (path.length > 1) {
            Bundle inner = bundle.getBundle(path[0]);
            if (inner == null) bundle.putBundle(path[0], inner = new Bundle());
            put(inner, key.substring(path[0].length() + 1), value);
        } else if (value.contains(";")) {
            String[] items = value.split(";");
            if (value.matches("-?\\d+(;-?\\d+)*")) bundle.putIntArray(key, Arrays.stream(items).mapToInt(Integer::parseInt).toArray());
            else bundle.putStringArray(key, items);
        } else if (value.equals("true") || value.equals("false")) bundle.putBoolean(key, Boolean.parseBoolean(value));
        else if (value.matches("-?\\d+")) bundle.putInt(key, Integer.parseInt(value));
        else bundle.putString(key, value);
    }

    static File[] list(File folder) {
        File[] files = folder.listFiles();
        return files != null ? files : new File[0];
    }

    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() != null ? intent.getAction() : "(no action)");
        if (intent.getPackage() != null) text.append(" -> ").append(intent.getPackage());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) text.append(' ').append(key).append('=').append(extras.get(key));
        }
        return text.toString();
    }
}
