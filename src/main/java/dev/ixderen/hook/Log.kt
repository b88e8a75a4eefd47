package dev.ixderen.hook

import io.github.libxposed.api.XposedModule
import unnamed.RemoteConfigStore

/**
 * Thin wrapper around Log that writes both to the Xposed module log and to logcat.
 *
 * Logging is gated on the configured level:
 *   - errors are always logged
 *   - level >= 1: warnings
 *   - level >= 2: debug, info and verbose
 */
internal object Log {
    private object Level {
        const val WARN = 1
        const val DEBUG = 2
    }

    /**
     * Volatile so a module set on one thread is seen by logging calls on others. Until setModule
     * runs, output goes to logcat only.
     */
    @Volatile private var module: XposedModule? = null

    fun getModule(): XposedModule? = module

    fun setModule(m: XposedModule) {
        module = m
    }

    private fun emit(level: Int, tag: String, msg: String, throwable: Throwable? = null) {
        // Always write to logcat as well as to the module log
        if (throwable != null) {
            module?.log(level, tag, msg, throwable)
            // Log.println takes no throwable, so the stack trace is appended to the message text
            // instead.
            android.util.Log.println(level, tag, "$msg\n${android.util.Log.getStackTraceString(throwable)}")
        } else {
            module?.log(level, tag, msg)
            android.util.Log.println(level, tag, msg)
        }
    }

    fun d(tag: String, msg: String) {
        // primaryMode 0 or 1 suppresses this. For example, level 1 still logs warnings and errors.
        if (RemoteConfigStore.getPrimaryMode() < Level.DEBUG) return
        emit(android.util.Log.DEBUG, tag, msg)
    }
    /**
     * Errors bypass the level check and are always emitted.
     */
    fun e(tag: String, msg: String) = emit(android.util.Log.ERROR, tag, msg)
    fun i(tag: String, msg: String) {
        if (RemoteConfigStore.getPrimaryMode() < Level.DEBUG) return
        emit(android.util.Log.INFO, tag, msg)
    }
    fun v(tag: String, msg: String) {
        if (RemoteConfigStore.getPrimaryMode() < Level.DEBUG) return
        emit(android.util.Log.VERBOSE, tag, msg)
    }
    fun w(tag: String, msg: String) {
        if (RemoteConfigStore.getPrimaryMode() < Level.WARN) return
        emit(android.util.Log.WARN, tag, msg)
    }
    fun e(tag: String, msg: String, tr: Throwable) = emit(android.util.Log.ERROR, tag, msg, tr)
    fun d(tag: String, msg: String, tr: Throwable) {
        if (RemoteConfigStore.getPrimaryMode() < Level.DEBUG) return
        emit(android.util.Log.DEBUG, tag, msg, tr)
    }
    fun w(tag: String, msg: String, tr: Throwable) {
        if (RemoteConfigStore.getPrimaryMode() < Level.WARN) return
        emit(android.util.Log.WARN, tag, msg, tr)
    }
}
