package unnamed

/**
 * The earphone catalog under the name the connection block reads it by; hands on to
 * EarphoneCloudStore.
 */
object DeviceCatalog {
    @JvmStatic
    fun isLoaded(): Boolean = EarphoneCloudStore.isLoaded()

    @JvmStatic
    fun allDevices(): List<*> = EarphoneCloudStore.currentEntries()

    @JvmStatic
    fun filterDevices(predicate: Function1<Any?, *>): List<*> = allDevices().filter { predicate(it) == true }
}
