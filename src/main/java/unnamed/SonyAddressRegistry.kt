package unnamed

import android.bluetooth.BluetoothDevice
import java.util.concurrent.ConcurrentHashMap

/**
 * The addresses under which a hooked process meets the Sony headphones: those the engine's state
 * and the app's known headsets name, and the hinted addresses (an LE Audio identity) of each.
 */
object SonyAddressRegistry {
    private val known = ConcurrentHashMap.newKeySet<String>()
    private val hints = ConcurrentHashMap<String, String>()

    /** A Bluetooth address as HeadsetRecord writes it; null when the text is none. */
    @JvmStatic
    fun normalizeAddress(address: String?): String? = HeadsetRecord.normalizeAddress(address)

    @JvmStatic
    fun remember(address: String?) {
        normalizeAddress(address)?.let { known.add(it) }
    }

    /** The hinted address stands for the headset's address. */
    @JvmStatic
    fun hint(hinted: String, address: String?) {
        val key = normalizeAddress(hinted) ?: return
        val target = normalizeAddress(address) ?: return
        hints[key] = target
        known.add(target)
    }

    @JvmStatic
    fun isKnownAddress(address: String?): Boolean = normalizeAddress(address)?.let { it in known || hints.containsKey(it) } == true

    /** The address a hinted one stands for, or the address itself. */
    @JvmStatic
    fun resolve(address: String?): String? = normalizeAddress(address)?.let { hints[it] ?: it }

    @JvmStatic
    fun isSonyDevice(device: BluetoothDevice): Boolean = isKnownAddress(device.address)
}
