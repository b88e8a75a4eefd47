package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * ConnectNoticeBlock's work on the background dispatcher (R8's merged suspend lambda, kind 4):
 * why the app cannot connect the known headphones at [address] itself: the phone has no adapter,
 * Bluetooth is off, the phone does not know the device, or (Bluetooth on and the device bonded)
 * the link is the engine's in the Bluetooth process, so the device goes to it.
 */
class ConnectBlock(private val context: Context, private val address: String, name: String, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return AdapterMissing
        if (!adapter.isEnabled) return BluetoothDisabled
        if (adapter.bondedDevices.orEmpty().none { it.address.equals(address, true) }) return UnknownDevice
        return BluetoothUnavailable
    }
}
