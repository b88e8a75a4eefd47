/*
 * Suspends while collecting repo.sendJob.flow, passing each emitted value to a SnapshotCollector.
 */
package dev.ixderen.hook

import android.content.Context
import unnamed.BluetoothPlaybackService

internal suspend fun collectRepoState(fallback: HookCloudModelFallback?, repo: BluetoothPlaybackService, ctx: Context) {
    repo.sendJob.flow.collect(SnapshotCollector(fallback, repo, ctx))
}
