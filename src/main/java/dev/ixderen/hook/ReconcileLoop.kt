/*
 * Waits 15 s, then reconciles the connection every 15 s for as long as the coroutine runs.
 */
package dev.ixderen.hook

import kotlinx.coroutines.delay

// Reconciles the connection every 15 s, logging failures.
internal suspend fun reconcileLoop() {
    delay(15_000L)
    while (true) {
        // Errors are only logged, so a failed reconcile does not end the loop.
        try {
            SonyEngineHost.reconcileConnection()
        } catch (cause: Throwable) {
            Log.w("IxdeRen-Engine", "connection reconcile failed", cause)
        }
        delay(15_000L)
    }
}
