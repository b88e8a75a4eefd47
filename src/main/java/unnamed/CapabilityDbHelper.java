package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of exchanged capabilities: one row per headset identifier, store group and command
 * table, with the capability counter the rows were captured under.
 */
public final class CapabilityDbHelper extends SQLiteOpenHelper {
    public CapabilityDbHelper(Context context) {
        super(context, "exchanged_capabilities.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE exchanged_capabilities (identifier TEXT NOT NULL, store_group INTEGER NOT NULL,"
                + " command_table_number INTEGER NOT NULL, capability_counter INTEGER NOT NULL, capabilities TEXT NOT NULL,"
                + " PRIMARY KEY (identifier, store_group, command_table_number))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
