/*
 * Runs the module in the com.milink.service scope against a connected headset and one other
 * device, publishes a noise-cancelling state with battery 80 for the headset, and checks the
 * scope's answers for both devices and for the control centre. It then checks that closeAnc sends
 * a noise-control command toward com.android.bluetooth and an ANC change toward
 * com.android.settings. It also checks that switchToHeadsetActivity follows the
 * fusionMoreClickAction setting, which is read from the service first and reloaded from the app's
 * preferences later.
 */
package dev.ixderen.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dev.ixderen.host.AppStart;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.StandInHeadphones;
import dev.ixderen.host.StandInScopes;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteConfigStore;
import unnamed.StateCodec;

/**
 * MiLink: the module in com.milink.service answers MiLink's callers for the headset of the
 * engine's state, sends its ANC commands toward the engine and Settings, and opens the app's page
 * for "More settings" when the app says so; another headset keeps MiLink's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MiLinkServiceHookTest {
    private static final String ADDRESS = "AC:80:0A:00:00:01";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Hooks and the process package are static, so they are reset for the next test.
     */
    @After
    public void stop() {
        HookEntry.hooks.closeAll();
        // The stand-in process ends: later tests run as the app.
        HostContextImpl.processPackage = null;
    }

    @Test
    public void milinkAnswersForTheSonyHeadset() throws Throwable {
        StandInHeadphones headphones = new StandInHeadphones("WH-1000XM5", ADDRESS);
        XposedFrameworkService service = new XposedFrameworkService(folder.newFolder());
        // fusionMoreClickAction 1 makes switchToHeadsetActivity open the app's detail page, as
        // asserted below.
        service.groups.put("ixderen_settings", new HashMap<>(Map.of("config_json", "{\"fusionMoreClickAction\":1}")));
        XposedFramework framework = ModuleStart.start("com.milink.service", folder.newFolder(), service);
        StandInScopes milink = new StandInScopes("com.milink.service", framework, headphones.device);
        // AppStart.bundle builds the state from key=value pairs. The battery_single value 80 shows
        // up in the third slot of both battery arrays, and nc_mode NOISE_CANCELLING shows up as
        // ANC state and mode 1.
        SonyEngineHost.publish(RuntimeEnvironment.getApplication(), StateCodec.fromBundle(AppStart.bundle("connected=true,device_address="
                + ADDRESS + ",device_name=WH-1000XM5,form_factor=HEADSET,battery_single=80,nc_mode=NOISE_CANCELLING", null)));
        // One second lets the published state reach the hooked scope before its answers are read.
        ModuleStart.runFor(Duration.ofSeconds(1));

        String[] shown = milink.show().split("\n");
        assertEquals("milink: WH-1000XM5: checkIsMiTWS=1, getDeviceId=01013A04, getBatteryLevel=80, getAncState=1, getWearStatus=0,0, "
                + "isLeAudio=false, isMiTWS=true, panel battery=[-1, -1, 80, 0, 0, 0], info deviceId=01013A04 powers=[-1, -1, 80, 0, 0, 0] mode=1", shown[0]);
        // The device that the state does not name keeps the scope's own answers, which are -1 or
        // null throughout.
        assertEquals("milink: Redmi Buds 4: checkIsMiTWS=0, getDeviceId=null, getBatteryLevel=-1, getAncState=-1, getWearStatus=null, "
                + "isLeAudio=false, isMiTWS=false, panel battery=[-1, -1, -1, 0, 0, 0], info deviceId=null powers=[-1, -1, -1, 0, 0, 0] mode=-1", shown[1]);
        assertEquals("milink: control centre [WH-1000XM5 (headset, battery 80, connected)]", shown[2]);

        // Only the intents sent after this point are examined.
        int sent = HostContextImpl.SENT_TO_OTHER_PACKAGES.size();
        assertEquals(0, milink.call("closeAnc"));
        // Each intent becomes "action package [key=value...]" with its keys sorted, so the
        // comparison does not depend on the order of the extras.
        List<String> out = HostContextImpl.SENT_TO_OTHER_PACKAGES.subList(sent, HostContextImpl.SENT_TO_OTHER_PACKAGES.size())
                .stream().map(intent -> intent.getAction() + " " + intent.getPackage() + " " + intent.getExtras().keySet().stream().sorted()
                        .map(key -> key + "=" + intent.getExtras().get(key)).toList()).toList();
        // closeAnc sends OFF to the engine and status 1 to Settings, in that order.
        assertEquals(List.of("dev.ixderen.action.command com.android.bluetooth [command=set_noise_control, value_string=OFF]",
                "dev.ixderen.action.pods_anc_changed com.android.settings [status=1]"), out);

        assertEquals("started dev.ixderen.action.open_earphone_detail target_device_address=" + ADDRESS
                + " ComponentInfo{com.mercury.ixderen/dev.ixderen.MainActivity} flags 0x34000000", milink.call("switchToHeadsetActivity"));
        // The app turns "More settings" back to MiLink's own page.
        Context app = RuntimeEnvironment.getApplication();
        // The setting is saved with commit and then loaded straight into
        // RemoteConfigStore.INSTANCE, so the next call sees the value 0.
        app.getSharedPreferences("config", 0).edit().putString("config_json", "{\"fusionMoreClickAction\":0}").commit();
        RemoteConfigStore.INSTANCE.loadConfig(app.getSharedPreferences("config", 0));
        // With 0, the call starts the scope's own HeadsetActivity instead of the app's page.
        assertTrue(((String) milink.call("switchToHeadsetActivity")).contains("ComponentInfo{com.milink.service/com.milink.service.HeadsetActivity}"));
        headphones.close();
    }
}
