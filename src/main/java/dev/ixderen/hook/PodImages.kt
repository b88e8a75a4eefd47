package dev.ixderen.hook

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import unnamed.EarphoneCloudStore
import unnamed.ImageKind

/**
 * A picture of a headset that the app keeps (its model image in one slot: box, left or right), as
 * the app's pod image provider serves it to the hooked processes; null when the app has none.
 */
internal fun podImage(context: Context, address: String, kind: ImageKind): Bitmap? = runCatching {
    val uri = Uri.parse("content://com.mercury.ixderen.podimages/" + EarphoneCloudStore.imageFileName(address, kind))
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}.getOrNull()
