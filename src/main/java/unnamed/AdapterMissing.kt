package unnamed

/** A connect attempt's result: the phone has no Bluetooth adapter. */
object AdapterMissing
