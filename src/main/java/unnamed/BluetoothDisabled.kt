package unnamed

/** A connect attempt's result: Bluetooth is turned off. */
object BluetoothDisabled
