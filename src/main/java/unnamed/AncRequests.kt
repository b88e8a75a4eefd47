package unnamed

import android.content.Context

/**
 * Asks the engine for a noise control mode, as the app's command sender does (CommandRequests:
 * set_noise_control with the mode's name), from a hooked process.
 */
fun requestAncMode(context: Context, mode: AncMode) = CommandRequests.applySetting(context, mode as SettingChange)
