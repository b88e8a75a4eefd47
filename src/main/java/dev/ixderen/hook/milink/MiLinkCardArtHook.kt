/*
 * Once MiLink's card-art loader returns, this supplies the Sony headset's BOX picture from
 * podImage, but only when the loader found nothing for that address.
 */
package dev.ixderen.hook.milink

import android.content.Context
import dev.ixderen.hook.Log
import dev.ixderen.hook.podImage
import unnamed.ImageKind

/** The Sony headset's card in MiLink shows the headset's picture that the app keeps. */
class MiLinkCardArtHook(private val owner: MiLinkServiceHook) {
    fun hookCardArt() {
        runCatching {
            owner.hookAfter(owner.requireSymbols(MiLinkCardArtSymbols).method("loadArt")) { param ->
                val context = param.args[0] as? Context ?: return@hookAfter
                // Arguments are read as (Context, address), and any other shape leaves the result
                // untouched.
                val address = param.args[1] as? String ?: return@hookAfter
                if (param.result == null && owner.isSonyAddress(address)) {
                    // If podImage also returns null, the result stays null.
                    podImage(context, address, ImageKind.BOX)?.let { param.result = it }
                }
            }
        }.onFailure { Log.d(MiLinkServiceHook.TAG, "hook CardArtLoader.loadArt skipped", it) }
    }
}
