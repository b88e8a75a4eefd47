package dev.ixderen.hook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.StandInHeadphones;
import dev.ixderen.host.XposedFramework;
import dev.ixderen.host.XposedFrameworkService;

import java.time.Duration;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.BluetoothPlaybackService;
import unnamed.ConnectionInfo;
import unnamed.EqPresetType;
import unnamed.EqSetting;
import unnamed.Feature;
import unnamed.HeadphoneCapabilities;
import unnamed.HeadsetRegistry;
import unnamed.LogEntry;
import unnamed.NcAsmType;
import unnamed.ProtocolTable;
import unnamed.SonyHeadphoneUiState;

/**
 * The engine in com.android.bluetooth (J20): the module starts in the scope, the stack connects the
 * stand-in headphones, and the engine links to them, exchanges capabilities and publishes the state;
 * the app's commands become frames.
 */
@RunWith(RobolectricTestRunner.class)
public class SonyEngineHostTest {
    private static final String ADDRESS = "AC:80:0A:00:00:01";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInHeadphones headphones;

    @Before
    public void connect() throws Throwable {
        headphones = new StandInHeadphones("WH-1000XM5", ADDRESS);
        XposedFramework framework = ModuleStart.start("com.android.bluetooth", folder.newFolder(),
                new XposedFrameworkService(folder.newFolder()));
        ModuleStart.connectHeadset(framework, headphones);
        ModuleStart.runFor(Duration.ofSeconds(4));
    }

    @After
    public void stop() throws InterruptedException {
        headphones.close();
        // One engine, one set of hooks and one headset registry a process: the next test's process starts its own.
        HookEntry.hooks.closeAll();
        SonyEngineHost.setController(null);
        BluetoothPlaybackService.instance = null;
        HeadsetRegistry.init(null);
        HeadsetRegistry.records.clear();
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
        // The support functions' types are not in this version, so the exchange declares no feature;
        // the test gives the session what an exchange with NC/ASM and preset EQ on table 1 would.
        serveNoiseControlAndEq();
        // The EQ write carries no bands: the bands in the state can only come from the headphones' answer.
        headphones.eqBands = List.of(12, 8, 10, 10, 14);
        ModuleStart.deliverCommand("set_ambient_level", "7");
        ModuleStart.runFor(Duration.ofSeconds(1));
        ModuleStart.deliverCommand("set_eq_preset", "ROCK");
        ModuleStart.runFor(Duration.ofSeconds(2));
        assertTrue(headphones.received.toString(), headphones.received.stream().anyMatch(frame -> frame.startsWith("0e6814")));
        assertTrue(headphones.received.toString(), headphones.received.stream().anyMatch(frame -> frame.startsWith("0e58")));
        Bundle state = ModuleStart.publishedState();
        assertEquals(7, state.getInt("ambient_level"));
        assertEquals("ROCK", state.getString("eq_preset"));
        // Shown as steps about the middle; the first of the five is the Clear Bass level.
        assertArrayEquals(new int[]{-2, 0, 0, 4}, state.getIntArray("eq_bands"));
    }

    @Test
    public void aCommandTheHeadphonesDoNotServeSendsNothing() throws InterruptedException {
        int before = headphones.received.size();
        ModuleStart.deliverCommand("set_ambient_level", "7");
        ModuleStart.runFor(Duration.ofSeconds(1));
        assertEquals(before, headphones.received.size());
        assertTrue(events().contains("Ambient level write is disabled for current profile"));
        assertFalse(ModuleStart.publishedState().containsKey("ambient_level") && ModuleStart.publishedState().getInt("ambient_level") == 7);
    }

    private static String events() {
        StringBuilder text = new StringBuilder();
        for (Object entry : (List<?>) SonyEngineHost.getController().idleStateFlow.getValue()) {
            text.append(((LogEntry) entry).message).append('\n');
        }
        return text.toString();
    }

    private static void serveNoiseControlAndEq() {
        MutableStateFlow flow = SonyEngineHost.getController().stateFlow;
        SonyHeadphoneUiState ui = (SonyHeadphoneUiState) flow.getValue();
        ConnectionInfo session = ui.connectedProfile;
        HeadphoneCapabilities capabilities = HeadphoneCapabilities.copy(session.capabilities, null, null, null, null,
                Collections.singleton(NcAsmType.entries.stream().filter(type -> type.code == 0x14).findFirst().get()),
                new EqSetting(EqPresetType.PRESET_EQ, Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                null, false, null, null, null, null, false, null, null, false, false, false, false, false, false, null, null,
                false, false, false, false, false, ~0x30);
        Map<Feature, ProtocolTable> tables = new EnumMap<>(session.protocols);
        for (Feature feature : new Feature[]{Feature.NOISE_CONTROL, Feature.AMBIENT_LEVEL, Feature.EQ}) {
            tables.put(feature, ProtocolTable.SONY_TANDEM_V2_TABLE1);
        }
        ConnectionInfo served = ConnectionInfo.copy(session, null, capabilities, tables,
                ConnectionInfo.routeFeatures(tables, capabilities, Collections.emptySet()), null, null, null, null, null, 0, false, 0xF440);
        flow.setValue(SonyHeadphoneUiState.copy$default(ui, null, null, null, null, null, null, served, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -129, 127));
    }
}
