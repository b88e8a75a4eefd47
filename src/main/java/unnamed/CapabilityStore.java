package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored capability exchanges. A row's capabilities are its frames as hex, one after the other,
 * separated by commas.
 */
public final class CapabilityStore {
    public final CapabilityDbHelper dbHelper;

    public CapabilityStore(CapabilityDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public final String serializeCapabilities(List frames) {
        StringBuilder text = new StringBuilder();
        for (Object frame : frames) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(HexUtils.toHex((byte[]) frame));
        }
        return text.toString();
    }

    /** The frames stored for the identifier, group and table, or null when there is no row. */
    public final synchronized List queryCapabilities(int storeGroup, int commandTableNumber, String identifier) {
        try (Cursor cursor = this.dbHelper.getReadableDatabase().query("exchanged_capabilities", new String[]{"capabilities"},
                "identifier = ? AND store_group = ? AND command_table_number = ?",
                new String[]{identifier, String.valueOf(storeGroup), String.valueOf(commandTableNumber)}, null, null, null)) {
            if (!cursor.moveToNext()) {
                return null;
            }
            ArrayList frames = new ArrayList();
            for (String hex : cursor.getString(0).split(",")) {
                if (!hex.isEmpty()) {
                    frames.add(kotlin.text.HexExtensionsKt.hexToByteArray(hex, kotlin.text.HexFormat.Companion.getDefault()));
                }
            }
            return frames;
        } catch (SQLiteException failure) {
            return null;
        }
    }
}
