package dev.ixderen.hook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;

import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.StandInHeadphones;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BluetoothPlaybackService;
import unnamed.HeadsetRegistry;

/**
 * The engine in com.android.bluetooth: the module starts in the scope, the stack connects the
 * stand-in headphones, and the engine links to them, exchanges capabilities and publishes the state;
 * the app's commands become frames.
 */
@RunWith(RobolectricTestRunner.class)
public class SonyEngineHostTest {
    private static final String ADDRESS = "AC:80:0A:00:00:01";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInHeadphones headphones;
    private XposedFramework framework;

    @Before
    public void connect() throws Throwable {
        headphones = new StandInHeadphones("WH-1000XM5", ADDRESS);
        framework = ModuleStart.start("com.android.bluetooth", folder.newFolder(),
                new XposedFrameworkService(folder.newFolder()));
        ModuleStart.connectHeadset(framework, headphones);
        ModuleStart.runFor(Duration.ofSeconds(4));
    }

    @After
    public void stop() throws Exception {
        headphones.close();
        // The process ends, and its engine's coroutines with it: the next test's scopes hear nothing from them.
        Field scope = SonyEngineHost.class.getDeclaredField("scope");
        scope.setAccessible(true);
        CoroutineScopeKt.cancel((CoroutineScope) scope.get(null), null);
        // One engine, one set of hooks and one headset registry a process: the next test's process starts its own.
        HookEntry.hooks.closeAll();
        SonyEngineHost.setController(null);
        BluetoothPlaybackService.instance = null;
        HeadsetRegistry.init(null);
        HeadsetRegistry.records.clear();
        // The stand-in process ends: later tests run as the app.
        HostContextImpl.processPackage = null;
    }

    @Test
    public void linksToTheHeadphonesAndPublishesTheirState() {
        // The exchange asked the protocol, the support functions of both tables and the device info.
        assertTrue(headphones.received.containsAll(List.of("0e0000", "0e0600", "0f0600", "0e0401")));
        Bundle state = ModuleStart.publishedState();
        assertTrue(state.getBoolean("connected"));
        assertTrue(state.getBoolean("protocol_ready"));
        assertEquals(ADDRESS, state.getString("device_address"));
        assertEquals("1.0.0", state.getString("firmware"));
        // One battery: over-ear headphones.
        assertEquals("HEADSET", state.getString("form_factor"));
        boolean toApp = false;
        // The stand-in process shares the app's package, so the app's own receivers get the broadcast.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            toApp |= "dev.ixderen.action.state".equals(sent.getAction()) && "com.mercury.ixderen".equals(sent.getPackage())
                    && ADDRESS.equals(sent.getBundleExtra("sony_state").getString("device_address"));
        }
        assertTrue(toApp);
        boolean toSettings = false;
        for (Intent sent : HostContextImpl.SENT_TO_OTHER_PACKAGES) {
            toSettings |= "dev.ixderen.action.pods_connected".equals(sent.getAction()) && "com.android.settings".equals(sent.getPackage())
                    && ADDRESS.equals(sent.getStringExtra("address"));
        }
        assertTrue(toSettings);
    }

    @Test
    public void commandsBecomeFramesAndTheAnswerIsPublished() throws InterruptedException {
        // The session serves what the headphones' support functions declared: nothing is given by hand.
        Bundle before = ModuleStart.publishedState();
        assertTrue(before.getBoolean("supports_noise_control") && before.getBoolean("supports_eq")
                && before.getBoolean("supports_speak_to_chat") && before.getBoolean("eq_has_clear_bass"));
        // The EQ write carries no bands: the bands in the state can only come from the headphones' answer.
        headphones.eqBands = List.of(12, 8, 10, 10, 14);
        ModuleStart.deliverCommand("set_ambient_level", "7");
        ModuleStart.runFor(Duration.ofSeconds(1));
        ModuleStart.deliverCommand("set_eq_preset", "ROCK");
        ModuleStart.runFor(Duration.ofSeconds(1));
        ModuleStart.deliverCommand("set_speak_to_chat_enabled", "true");
        ModuleStart.runFor(Duration.ofSeconds(1));
        // The multipoint switch is the general-settings slot that the slot's capability reply named.
        ModuleStart.deliverCommand("set_multipoint_enabled", "false");
        ModuleStart.runFor(Duration.ofSeconds(2));
        assertTrue(headphones.received.toString(), headphones.received.stream().anyMatch(frame -> frame.startsWith("0e6817")));
        assertTrue(headphones.received.toString(), headphones.received.stream().anyMatch(frame -> frame.startsWith("0e58")));
        assertTrue(headphones.received.toString(), headphones.received.contains("0ef80c0001"));
        assertTrue(headphones.received.toString(), headphones.received.contains("0ed8d10001"));
        Bundle state = ModuleStart.publishedState();
        assertEquals("AMBIENT_SOUND", state.getString("nc_mode"));
        assertEquals(7, state.getInt("ambient_level"));
        assertEquals("ROCK", state.getString("eq_preset"));
        assertTrue(state.getBoolean("speak_to_chat_enabled"));
        Bundle multipoint = state.getBundle("multipoint");
        assertTrue(multipoint.getBoolean("multipoint_enabled_known") && !multipoint.getBoolean("multipoint_enabled"));
        // Shown as steps about the middle; the first of the five is the Clear Bass level.
        assertArrayEquals(new int[]{-2, 0, 0, 4}, state.getIntArray("eq_bands"));
    }

    @Test
    public void theNoiseControlModeLeavesAsTheProtocolsFrameAndIsReadBack() throws InterruptedException {
        ModuleStart.deliverCommand("set_noise_control", "AMBIENT_SOUND");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertEquals("AMBIENT_SOUND", ModuleStart.publishedState().getString("nc_mode"));
        ModuleStart.deliverCommand("set_noise_control", "OFF");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertEquals("OFF", ModuleStart.publishedState().getString("nc_mode"));
        // NC/ASM SET_PARAM of type 0x17: changed, effect on/off, ambient sound, NC mode, voice off, level 10.
        assertTrue(headphones.received.toString(), headphones.received.containsAll(List.of("0e681701010100000a", "0e681701000000000a")));
    }

    @Test
    public void theConnectionQualityLeavesAsItsFrameAndIsReadBack() throws InterruptedException {
        // The headphones' own mode, from their answer to the refresh's GET.
        assertEquals("SOUND_QUALITY_PRIOR", ModuleStart.publishedState().getString("connection_quality_mode"));
        ModuleStart.deliverCommand("set_connection_quality", "CONNECTION_QUALITY_PRIOR");
        ModuleStart.runFor(Duration.ofSeconds(1));
        // AUDIO SET_PARAM of the connection mode's inquired type 2: priority on a stable connection.
        assertTrue(headphones.received.toString(), headphones.received.contains("0ee80201"));
        assertEquals("CONNECTION_QUALITY_PRIOR", ModuleStart.publishedState().getString("connection_quality_mode"));
    }

    @Test
    public void aHeadsetDisconnectPublishesTheEndOfTheAudioLink() throws Throwable {
        assertTrue(ModuleStart.publishedState().getBoolean("audio_link_connected"));
        ModuleStart.headset(framework, headphones, "disconnect");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertFalse(ModuleStart.publishedState().getBoolean("audio_link_connected"));
    }

    @Test
    public void aCommandTheHeadphonesDoNotServeSendsNothing() throws InterruptedException {
        int before = headphones.received.size();
        ModuleStart.deliverCommand("set_noise_adaptive", "true");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertEquals(headphones.received.subList(before, headphones.received.size()).toString(), before, headphones.received.size());
        assertFalse(ModuleStart.publishedState().getBoolean("supports_noise_adaptive"));
    }

    @Test
    public void theEngineLeavesTheLinkWhileTheOfficialAppHoldsItsLease() throws InterruptedException {
        ModuleStart.officialApp("open", ADDRESS);
        ModuleStart.runFor(Duration.ofSeconds(2));
        assertFalse(ModuleStart.publishedState().getBoolean("connected"));
        // The holder's process dies: the lease ends with it and the engine links again.
        ModuleStart.officialApp("dies", ADDRESS);
        ModuleStart.runFor(Duration.ofSeconds(4));
        assertTrue(ModuleStart.publishedState().getBoolean("connected"));
        // A lease whose holder died before it came ends at once: the engine keeps the link.
        Binder gone = new Binder() {
            @Override
            public void linkToDeath(DeathRecipient recipient, int flags) {
                throw new IllegalStateException(new DeadObjectException());
            }
        };
        RuntimeEnvironment.getApplication().sendBroadcast(SoundConnectHandoverHook.leaseIntent(ADDRESS, true, gone).setPackage(null));
        ModuleStart.runFor(Duration.ofSeconds(2));
        assertTrue(ModuleStart.publishedState().getBoolean("connected"));
    }

    @Test
    public void theLdacSwitchIsPublishedSwitchingThenSettledAfterItsDelay() throws InterruptedException {
        ModuleStart.deliverCommand("set_ldac_enabled", "true");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertTrue(ModuleStart.publishedState().getBoolean("ldac_switching"));
        ModuleStart.runFor(Duration.ofSeconds(3));
        assertTrue(ModuleStart.publishedState().getBoolean("ldac_enabled"));
        assertFalse(ModuleStart.publishedState().getBoolean("ldac_switching"));
    }
}
