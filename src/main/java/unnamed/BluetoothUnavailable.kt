package unnamed

/** A connect attempt's result: Bluetooth is on and the device known, but the app cannot connect it now. */
object BluetoothUnavailable
