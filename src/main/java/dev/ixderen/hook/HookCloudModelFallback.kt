package dev.ixderen.hook

import unnamed.HeadsetStateSnapshot

/**
 * The cloud model fallback of a hooked process: it follows the headset state the engine hands on
 * and keeps the model whose details were last asked for while the headset had no model image.
 * A request for the same model as the last one is not logged again.
 */
class HookCloudModelFallback {
    /** The last state handed on, for the hooks that show the headset. */
    @Volatile
    var state: HeadsetStateSnapshot? = null

    /** Model name, colour name and colour code last asked for. */
    @Volatile
    var requested: Triple<String?, String?, Int?>? = null

    fun onState(snapshot: HeadsetStateSnapshot) {
        state = snapshot
    }

    fun request(modelName: String?, modelColor: String?, modelColorCode: Int?) {
        val model = Triple(modelName, modelColor, modelColorCode)
        if (model == requested) return
        requested = model
        Log.i("IxdeRen-Engine", "model details requested for $modelName ($modelColor, $modelColorCode)")
    }
}
