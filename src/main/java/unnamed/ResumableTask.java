package unnamed;

import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.Toast;

import dev.ixderen.MainActivity;
import dev.ixderen.PopupActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Producer that runs one of many small tasks picked by kind, reading its two operands from first
 * and second. Each kind casts them to its own types, so the pair must match the kind they were
 * stored for. Kind 28 is the popup's "more" button; the other kinds are in ResumableTaskBodies.
 */
public final class ResumableTask implements Producer {
    public final byte kind;
    public Object first;
    public Object second;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 28:
                {
                    PopupActivity activity = (PopupActivity) this.first;
                    BluetoothDevice device = (BluetoothDevice) this.second;
                    int stability = PopupActivity.stability;
                    // The stored action is clamped to 0..2 and defaults to 2. Only 1 opens the
                    // device details; every other value opens MainActivity.
                    if (ComposeHelpers.clamp(PreferenceKeys.getUiPreferences(activity).getInt("more_click_action", 2), 0, 2) == 1) {
                        activity.openDeviceDetails(device);
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                    // The popup finishes on either path.
                    activity.finish();
                    return unit;
                }
        }
        return unit;
    }

    public ResumableTask(byte kind) {
        this.kind = kind;
    }
}
