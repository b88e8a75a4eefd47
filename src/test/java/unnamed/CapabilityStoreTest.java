/*
 * Checks that capability frames stored in the exchanged_capabilities table are read back only for
 * the identifier, store group and command table they were stored under. The row is written
 * straight through the store's database helper, with the frame list serialized by the store
 * itself, so the test covers serialize and query as a pair.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The capability cache: rows written as the exchange writes them come back per identifier, group and table. */
@RunWith(RobolectricTestRunner.class)
public class CapabilityStoreTest {
    @Test
    public void storedFramesComeBackOnlyForTheirIdentifierGroupAndTable() {
        CapabilityStore store = new CapabilityStore(new CapabilityDbHelper(RuntimeEnvironment.getApplication()));
        ContentValues row = new ContentValues();
        row.put("identifier", "WH-1000XM5");
        row.put("store_group", 1);
        row.put("command_table_number", 12);
        row.put("capability_counter", 7);
        row.put("capabilities", store.serializeCapabilities(Arrays.asList(new byte[]{0x01, 0x3C}, new byte[]{(byte) 0xFF})));
        // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE.
        store.dbHelper.getWritableDatabase().insertWithOnConflict("exchanged_capabilities", null, row, 5);

        // Frames come back in the order they were serialized, as separate byte arrays.
        List frames = store.queryCapabilities(1, 12, "WH-1000XM5");
        assertEquals(2, frames.size());
        assertArrayEquals(new byte[]{0x01, 0x3C}, (byte[]) frames.get(0));
        assertArrayEquals(new byte[]{(byte) 0xFF}, (byte[]) frames.get(1));
        // A different table number (14) or group (2) gives null rather than an empty list.
        assertNull(store.queryCapabilities(1, 14, "WH-1000XM5"));
        assertNull(store.queryCapabilities(2, 12, "WH-1000XM5"));
    }
}
