package unnamed

/**
 * The app's settings as the hooks read them: AppConfig of the module's remote preferences, under
 * the names the MiLink hook gives its fields.
 */
class ModuleSettings(private val config: AppConfig) {
    /** What MiLink's "More settings" does for the headphones: 1 opens the app's page, 0 MiLink's own. */
    val fusionMoreSettings: Int
        get() = config.fusionMoreClickAction

    companion object {
        @JvmStatic
        fun current() = ModuleSettings(RemoteConfigStore.currentConfig())
    }
}
