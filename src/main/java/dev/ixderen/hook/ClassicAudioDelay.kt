package dev.ixderen.hook

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay

// Re-enables classic audio for the group after a 500 ms delay.
internal suspend fun setClassicAudioAfterDelay(group: List<BluetoothDevice>) {
    // Cancelling during this 500 ms wait skips re-enabling the whole group.
    delay(500)
    SonyEngineHost.setClassicAudioEnabled(group, true)
}
