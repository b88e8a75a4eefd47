package dev.ixderen.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ixderen.host.AppStart;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.StandInHeadphones;
import dev.ixderen.host.StandInScopes;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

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
 * Xiaomi Bluetooth: for the connected Sony headset the module posts its focus notification in
 * place of the app's own and gives the fast-connect dialog its content, follows the engine's state
 * with both and cancels the notification on a disconnect; another headset keeps the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class MiBluetoothToastHookTest {
    private static final String ADDRESS = "AC:80:0A:00:00:01";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        HookEntry.hooks.closeAll();
        // The stand-in process ends: later tests run as the app.
        HostContextImpl.processPackage = null;
    }

    private static void publish(String state) throws InterruptedException {
        SonyEngineHost.publish(RuntimeEnvironment.getApplication(), StateCodec.fromBundle(AppStart.bundle(state, null)));
        ModuleStart.runFor(Duration.ofSeconds(1));
    }

    @Test
    public void sonyHeadsetGetsTheModulesNotification() throws Throwable {
        StandInHeadphones headphones = new StandInHeadphones("WH-1000XM5", ADDRESS);
        XposedFramework framework = ModuleStart.start("com.xiaomi.bluetooth", folder.newFolder(), new XposedFrameworkService(folder.newFolder()));
        StandInScopes bluetooth = new StandInScopes("com.xiaomi.bluetooth", framework, headphones.device);
        publish("connected=true,device_address=" + ADDRESS + ",device_name=WH-1000XM5,battery_single=80");
        bluetooth.call("showHeadsetNotification");

        String[] shown = bluetooth.show().split("\n");
        assertEquals("xiaomi bluetooth: notification 1 channel headset: Redmi Buds 4 / Connected", shown[0]);
        assertEquals("xiaomi bluetooth: notification 10086 channel IxdeRen: WH-1000XM5 / Connected", shown[1]);
        assertTrue(shown[2], shown[2].contains("\"param_island\":{\"notifyId\":10086,\"compact\":true,\"leftText\":\"80%\",\"leftPicKey\":\"key_pic_left\"}"));
        assertEquals("  pictures [key_app_icon_transparent_test, key_pic_case, key_pic_case_action_dark, key_pic_case_action_light, "
                + "key_pic_left, key_pic_left_action_dark, key_pic_left_action_light]", shown[3]);

        // The fast-connect dialog shows the module's content for the headphones, the official one for another headset.
        assertEquals("official dialog for Redmi Buds 4: left -1, right -1, case -1", bluetooth.call("showFastConnect"));
        assertTrue(bluetooth.show().endsWith("fast-connect dialog WH-1000XM5: left 80, right -1, case -1"));

        publish("connected=true,device_address=" + ADDRESS + ",device_name=WH-1000XM5,battery_single=15");
        shown = bluetooth.show().split("\n");
        assertTrue(shown[2].contains("\"leftText\":\"15%\""));
        assertEquals("xiaomi bluetooth: fast-connect dialog WH-1000XM5: left 15, right -1, case -1", shown[4]);
        publish("connected=false");
        assertTrue(bluetooth.show().startsWith("xiaomi bluetooth: notification 1 channel headset: Redmi Buds 4 / Connected\nxiaomi bluetooth: fast-connect"));
        headphones.close();
    }
}
