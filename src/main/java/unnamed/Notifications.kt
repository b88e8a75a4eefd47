package unnamed

import android.content.Context

/** The connect notices (ConnectNoticeBlock) under their own name: TagBase's toast and its hand-over of the device to the engine. */
object Notifications {
    fun show(resId: Int, context: Context) = TagBase.showToast(resId, context)

    fun rememberDevice(context: Context, address: String) = TagBase.sendImageReady(context, address)
}
