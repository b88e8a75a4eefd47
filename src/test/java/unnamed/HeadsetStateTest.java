/*
 * Checks StateCodec's mapping between Bundles and HeadsetStateSnapshot, and HeadsetRegistry's
 * merging of serialized engine records. fromBundle fills keys that are absent with defaults and
 * turns unknown enum names into null. A snapshot written by toBundle must decode back equal after
 * real Parcel marshalling. Registry state is static, and adoptFromEngine rebuilds it from snapshot
 * lines, skipping lines that do not parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeadsetStateTest {
    @Test
    public void stateBundleDecodesWithItsDefaultsAndComparesByValue() {
        Bundle state = new Bundle();
        state.putBoolean("connected", true);
        state.putString("device_address", "AA:BB:CC:DD:EE:01");
        state.putString("model_image_url", "http://127.0.0.1/x.png");
        state.putString("nc_mode", "AMBIENT_SOUND");
        // Not an enum constant, so the field decodes to null rather than failing.
        state.putString("sq_codec", "NO_SUCH_CODEC");
        HeadsetStateSnapshot snapshot = StateCodec.fromBundle(state);

        assertEquals("AA:BB:CC:DD:EE:01", snapshot.deviceAddress);
        assertEquals("http://127.0.0.1/x.png", snapshot.modelImageUrl);
        assertEquals(AmbientType.AMBIENT_SOUND, snapshot.noiseControlMode);
        assertNull(snapshot.soundQualityCodec);
        // None of these keys were set, so each field holds its default: clear bass true, playback
        // UNKNOWN, no multipoint devices.
        assertTrue(snapshot.eqHasClearBass);
        assertEquals(PlaybackState.UNKNOWN, snapshot.playbackStatus);
        assertEquals(Arrays.asList(), snapshot.multipoint.connectedDevices);
        // Two separate decodes compare equal and hash alike, so the snapshot compares by value.
        assertEquals(snapshot, StateCodec.fromBundle(state));
        assertEquals(snapshot.hashCode(), StateCodec.fromBundle(state).hashCode());
    }

    @Test
    public void publishedStateReadsBackAsTheSnapshotItWasWrittenFrom() {
        Bundle state = new Bundle();
        state.putBoolean("connected", true);
        state.putString("device_address", "AA:BB:CC:DD:EE:01");
        state.putInt("battery_left", 80);
        state.putString("nc_mode", "AMBIENT_SOUND");
        state.putInt("ambient_level", 7);
        state.putString("eq_preset", "ROCK");
        state.putStringArray("eq_presets", new String[]{"OFF", "ROCK"});
        state.putIntArray("eq_bands", new int[]{10, 12});
        state.putBoolean("upscaling_enabled", false);
        state.putBoolean("ldac_enabled_known", true);
        Bundle action = new Bundle();
        action.putInt("qa_action", 3);
        action.putBoolean("qa_function_known", true);
        action.putInt("qa_function", 0);
        // Nested state is carried as Bundles inside parcelable lists, and multipoint as a nested
        // Bundle.
        state.putParcelableArrayList("qa_actions", new ArrayList<>(List.of(action)));
        Bundle device = new Bundle();
        device.putString("address", "AA:BB:CC:DD:EE:09");
        device.putInt("status", 1);
        Bundle multipoint = new Bundle();
        multipoint.putParcelableArrayList("connected_devices", new ArrayList<>(List.of(device)));
        multipoint.putBoolean("mp_result_known", true);
        state.putBundle("multipoint", multipoint);
        HeadsetStateSnapshot snapshot = StateCodec.fromBundle(state);

        // As the state bus carries it: marshalled in a parcel.
        Parcel parcel = Parcel.obtain();
        // Marshalling through a Parcel rather than comparing Bundles directly means every value
        // toBundle writes must survive writeBundle/readBundle. setDataPosition(0) rewinds before
        // reading.
        parcel.writeBundle(StateCodec.toBundle(snapshot));
        parcel.setDataPosition(0);
        Bundle published = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        assertEquals(snapshot, StateCodec.fromBundle(published));
        // The explicit false is published, while a key never set in the input stays absent.
        assertTrue(published.containsKey("upscaling_enabled"));
        assertFalse(published.containsKey("connection_quality_enabled"));
    }

    @Test
    public void engineRecordsSharingAnAddressMergeAndGiveTheOtherAddresses() {
        List<String> lines = new ArrayList<>();
        // The two records share address 02, written in a different case and separator by the
        // second. The non-record line is skipped.
        lines.add(new HeadsetRecord("k1", Arrays.asList("AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02"), null, "WH", ServiceType.CLASSIC, false, false).snapshot());
        lines.add(new HeadsetRecord("k2", Arrays.asList("aa-bb-cc-dd-ee-02", "AA:BB:CC:DD:EE:03"), "AA:BB:CC:DD:EE:03", null, ServiceType.CLASSIC, true, false).snapshot());
        lines.add("not a record");
        HeadsetRegistry.adoptFromEngine(lines);

        // The merge keeps the second record's key. Its null name is filled from the first record,
        // and its addresses are normalized and come first, with the first record's unshared 01
        // appended.
        assertEquals(1, HeadsetRegistry.records.size());
        HeadsetRecord merged = HeadsetRegistry.records.get("k2");
        assertEquals("WH", merged.name);
        assertEquals(Arrays.asList("AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:03", "AA:BB:CC:DD:EE:01"), merged.addresses);
        // Lookup ignores case. It returns every merged address except the one asked for, and
        // resolveAddress gives the address the k2 record took as its third argument.
        assertEquals(Arrays.asList("AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:03"), HeadsetRegistry.otherAddresses("aa:bb:cc:dd:ee:01"));
        assertEquals("AA:BB:CC:DD:EE:03", HeadsetRegistry.resolveAddress("AA:BB:CC:DD:EE:01"));
    }
}
