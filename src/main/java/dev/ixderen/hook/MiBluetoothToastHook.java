package dev.ixderen.hook;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast of com.xiaomi.bluetooth's hook as the app itself calls it: a short toast of the text.
 */
public final class MiBluetoothToastHook {
    public static kotlin.Unit showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
