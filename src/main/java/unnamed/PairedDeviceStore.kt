package unnamed

import android.content.SharedPreferences

/**
 * The headphones the app knows (its earphone entries, earphone_prefs_json), as a hooked process reads
 * them from the module's remote preferences; EarphoneCloudStore keeps them.
 */
object PairedDeviceStore {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(prefs: SharedPreferences): List<EarphonePref> = EarphoneCloudStore.loadEntries(prefs) as List<EarphonePref>
}
