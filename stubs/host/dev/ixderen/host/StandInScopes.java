package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import static dev.ixderen.host.XposedFramework.art;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.android.settings.bluetooth.MiuiHeadsetActivity;
import com.milink.service.FusionDeviceRegistry;
import com.milink.service.HeadsetInfo;
import com.miui.headset.runtime.ProfileContext;
import com.xiaomi.bluetooth.FastConnectDialog;
import com.xiaomi.bluetooth.FocusNotificationHelper;
import com.xiaomi.mxbluetoothsdk.manager.MxBluetoothManager;
import com.xiaomi.mxbluetoothsdk.service.MxBluetoothService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The stand-in app of a scope as its user and callers meet it, for ModuleStart: what it shows of
 * the paired headphones (com.android.settings: the headset page, opened for them when it is not
 * open; com.milink.service: what its SDK, headset panel and device registry answer for them and
 * for a Xiaomi headset; com.xiaomi.bluetooth: the notifications the process posted and its
 * fast-connect dialog), and the calls
 * its callers make for them.
 */
public final class StandInScopes {
    private final String scope;
    private final XposedFramework framework;
    private final BluetoothDevice device;
    private final Application app = RuntimeEnvironment.getApplication();
    private MiuiHeadsetActivity page;
    private MxBluetoothManager manager;
    private MxBluetoothService service;
    private ProfileContext profile;
    private FusionDeviceRegistry registry;
    private final FocusNotificationHelper notifications = new FocusNotificationHelper();
    private final FastConnectDialog dialog = new FastConnectDialog();
    /** A headset of the maker of the hooked apps, paired beside the headphones. */
    private final BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("F4:4E:FD:00:00:02");

    public StandInScopes(String scope, XposedFramework framework, BluetoothDevice device) {
        this.scope = scope;
        this.framework = framework;
        this.device = device;
        ShadowBluetoothDevice shadow = shadowOf(other);
        shadow.setName("Redmi Buds 4");
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        if (scope.equals("com.milink.service")) {
            manager = new MxBluetoothManager();
            service = new MxBluetoothService(app);
            profile = new ProfileContext(app);
            registry = new FusionDeviceRegistry();
            art(registry, "init");
        }
    }

    /** What the app shows of the headphones now. */
    public String show() throws Throwable {
        switch (scope) {
            case "com.android.settings" -> {
                if (page == null || page.isFinishing()) {
                    Intent open = new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                    page = Robolectric.buildActivity(MiuiHeadsetActivity.class, open).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return "settings: " + (page.isFinishing() ? "no headset page for " + device.getName() : page.fragment);
            }
            case "com.milink.service" -> {
                idle();
                return "milink: " + answers(device) + "\nmilink: " + answers(other) + "\nmilink: control centre " + art(registry, "getDevices");
            }
            case "com.xiaomi.bluetooth" -> {
                idle();
                List<String> shown = new ArrayList<>();
                StatusBarNotification[] active = app.getSystemService(NotificationManager.class).getActiveNotifications();
                Arrays.sort(active, Comparator.comparingInt(StatusBarNotification::getId));
                for (StatusBarNotification posted : active) {
                    Notification n = posted.getNotification();
                    String line = "notification " + posted.getId() + " channel " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
                    if (n.extras.containsKey("miui.focus.param")) {
                        line += "\n  focus " + n.extras.getString("miui.focus.param") + "\n  pictures " + new java.util.TreeSet<>(n.extras.getBundle("miui.focus.pics").keySet());
                    }
                    shown.add(line);
                }
                if (dialog.shown != null) shown.add("fast-connect dialog " + dialog.shown);
                return "xiaomi bluetooth: " + (shown.isEmpty() ? "no notifications" : String.join("\nxiaomi bluetooth: ", shown));
            }
            default -> {
                return scope + ": nothing to show";
            }
        }
    }

    /** What MiLink's SDK, headset panel and a HeadsetInfo of its own making say of a headset. */
    private String answers(BluetoothDevice headset) throws Throwable {
        List<String> said = new ArrayList<>();
        for (String name : List.of("checkIsMiTWS", "getDeviceId", "getBatteryLevel", "getAncState", "getWearStatus", "isLeAudio")) {
            said.add(name + "=" + art(manager, name, headset));
        }
        said.add("isMiTWS=" + art(manager, "isMiTWS", headset.getAddress()));
        said.add("panel battery=" + art(profile, "getBatteryLevel", headset));
        HeadsetInfo info = (HeadsetInfo) framework.call(HeadsetInfo.class.getConstructors()[0], null, headset.getAddress(), headset.getName(),
                null, List.of(-1, -1, -1, 0, 0, 0), -1, 2, false, 0, false, -1);
        said.add("info deviceId=" + art(info, "getDeviceId") + " powers=" + art(info, "getPowers") + " mode=" + art(info, "getMode"));
        return headset.getName() + ": " + String.join(", ", said);
    }

    /** A call of the app's callers for the headphones, by the member's name; gives its result. */
    public Object call(String name) throws Throwable {
        if (scope.equals("com.milink.service")) {
            if (name.equals("switchToHeadsetActivity")) {
                art(service, name, device);
                Intent started = shadowOf(app).getNextStartedActivity();
                return started == null ? "no activity" : "started " + AppStart.describe(started) + " " + started.getComponent() + " flags 0x" + Integer.toHexString(started.getFlags());
            }
            return art(manager, name, device);
        }
        if (scope.equals("com.xiaomi.bluetooth") && name.equals("showHeadsetNotification")) {
            art(notifications, name, app, device);
            art(notifications, name, app, other);
            return "done";
        }
        if (scope.equals("com.xiaomi.bluetooth") && name.equals("showFastConnect")) {
            art(dialog, "show", app, other, new android.os.Bundle());
            String official = dialog.shown;
            art(dialog, "show", app, device, new android.os.Bundle());
            return "official dialog for " + official;
        }
        throw new IllegalArgumentException(scope + " has no call " + name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
