package unnamed

/** A connect attempt's result: the address is not a device the phone knows. */
object UnknownDevice
