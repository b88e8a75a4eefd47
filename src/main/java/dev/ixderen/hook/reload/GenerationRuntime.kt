package dev.ixderen.hook.reload

import dev.ixderen.hook.Log

/**
 * The logging a reloaded hook generation reports through: errors, warnings and information, each
 * with an optional cause, written to the module log and logcat at the configured level.
 */
object GenerationRuntime {
    private const val TAG = "IxdeRen-Reload"

    @JvmStatic
    fun logError(message: String, cause: Throwable?): Any {
        if (cause == null) Log.e(TAG, message) else Log.e(TAG, message, cause)
        return Unit
    }

    @JvmStatic
    fun logWarning(message: String, cause: Throwable?): Any {
        if (cause == null) Log.w(TAG, message) else Log.w(TAG, message, cause)
        return Unit
    }

    @JvmStatic
    fun logInfo(message: String, cause: Throwable?): Any {
        Log.i(TAG, if (cause == null) message else "$message\n${android.util.Log.getStackTraceString(cause)}")
        return Unit
    }
}
