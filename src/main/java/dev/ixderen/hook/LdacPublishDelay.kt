package dev.ixderen.hook

import android.content.Context
import kotlinx.coroutines.delay

// Publishes the LDAC state after a 3 s delay.
internal suspend fun publishLdacAfterDelay(context: Context) {
    // Cancelling the calling coroutine during this 3 s wait skips the publish.
    delay(3_000L)
    SonyEngineHost.publishLdac(context)
}
