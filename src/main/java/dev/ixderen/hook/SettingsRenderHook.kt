package dev.ixderen.hook

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.ImageView
import dev.ixderen.hook.symbols.ResolvedSymbolBundle
import io.github.libxposed.api.XposedInterface
import java.util.WeakHashMap
import unnamed.Action
import unnamed.ImageKind
import unnamed.SettingsRenderTask

/**
 * com.android.settings: paints the headset icon of Settings' page with the Sony headset's own
 * picture, the model image that the app keeps for it. The icon is rendered on the main thread after
 * Settings loaded its own; a render that a newer one for the same view overtook is dropped.
 */
object SettingsRenderHook {
    private const val TAG = "IxdeRen-Settings"
    private val requests = WeakHashMap<ImageView, Long>()

    @JvmStatic
    fun install(module: XposedInterface, symbols: Map<String, ResolvedSymbolBundle>) {
        val bundle = symbols["SettingsRenderSymbols"] ?: return
        HookEntry.hookAround(module, bundle.method("loadIcon"), null) { param ->
            val address = param.args[0] as String?
            val view = param.instance as ImageView
            if (SettingsHeadsetHook.isSonyHeadset(address)) {
                val task = SettingsRenderTask()
                task.callback = Action { rendered -> Log.d(TAG, "icon of $address rendered: $rendered") }
                task.hook = this
                task.settingsName = address
                task.context = view.context
                task.handler = Handler(Looper.getMainLooper())
                task.params = param
                task.timestamp = SystemClock.uptimeMillis()
                task.iconView = view
                synchronized(requests) { requests[view] = task.timestamp }
                task.handler.post(task)
            }
        }
    }

    /** Renders the headset's picture into the view, unless a newer render for the view is on its way. */
    @JvmStatic
    fun renderIcon(callback: Action, hook: SettingsRenderHook, settingsName: String, context: Context, handler: Handler,
                   params: HookParam, timestamp: Long, iconView: ImageView) {
        if (synchronized(requests) { requests[iconView] } != timestamp) return
        val picture = podImage(context, settingsName, ImageKind.BOX)
        picture?.let { iconView.setImageBitmap(it) }
        callback.invoke(picture != null)
    }
}
