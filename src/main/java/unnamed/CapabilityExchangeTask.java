/*
 * Runs one of several actions chosen by kind when invoked. Kinds 0, 1 and 2 send a media key
 * through the service's transport. Any other kind copies the payload of the service's cached
 * capability capture into the SQLite table exchanged_capabilities, one row per map entry. Every
 * branch dereferences service, so it must be assigned before invoke is called, and every path
 * returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CapabilityExchangeTask implements Producer {
    /**
     * Assigned by the caller after construction; invoke reads its transport for the key branches
     * and its cachedSessionB for the database branch.
     */
    public BluetoothPlaybackService service;
    /**
     * Fixed at construction; any value other than 0, 1 or 2, including negative bytes, takes the
     * database branch.
     */
    public final byte kind;

    public CapabilityExchangeTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BluetoothPlaybackService bluetoothPlaybackService = this.service;
        byte b = this.kind;
        // Media key codes: 87 next, 85 play/pause, 88 previous
        switch (b) {
            case 0:
                bluetoothPlaybackService.transport.sendKeyCode(87);
                break;
            case 1:
                bluetoothPlaybackService.transport.sendKeyCode(85);
                break;
            case 2:
                bluetoothPlaybackService.transport.sendKeyCode(88);
                break;
            default:
                // When cachedSessionB is null nothing is written, and the method still returns
                // kotlin.Unit.INSTANCE.
                CapabilityCapture debugSession = bluetoothPlaybackService.cachedSessionB;
                if (debugSession != null) {
                    // The payload is cast to a HashMap of CapabilityKey to CapabilityValue, so a
                    // payload of any other runtime type fails the cast here.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) debugSession.payload).entrySet()) {
                        CapabilityKey capabilityKey = (CapabilityKey) entry.getKey();
                        CapabilityValue capabilityValue = (CapabilityValue) entry.getValue();
                        CapabilityStore store = debugSession.store;
                        String identifier = capabilityKey.identifier;
                        int storeGroup = capabilityKey.storeGroup;
                        int commandTableNumber = capabilityKey.commandTableNumber;
                        int capabilityCounter = capabilityValue.capabilityCounter;
                        ArrayList capabilities = capabilityValue.capabilities;
                        // Each entry's insert runs while holding the store's monitor, so it cannot
                        // interleave with other code that synchronizes on the same store object.
                        synchronized (store) {
                            SQLiteDatabase writableDatabase = store.dbHelper.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("identifier", identifier);
                            contentValues.put("store_group", Integer.valueOf(storeGroup));
                            contentValues.put("command_table_number", Integer.valueOf(commandTableNumber));
                            contentValues.put("capability_counter", Integer.valueOf(capabilityCounter));
                            // The capability list is stored in whatever form
                            // store.serializeCapabilities produces for it.
                            contentValues.put("capabilities", store.serializeCapabilities(capabilities));
                            // If the table has a primary or unique key, CONFLICT_REPLACE makes a
                            // clashing row replace the existing one instead of failing the insert.
                            writableDatabase.insertWithOnConflict("exchanged_capabilities", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                        }
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
