package dev.ixderen.hook

import android.content.Context
import unnamed.BluetoothHost

internal suspend fun collectRepoState(fallback: HookCloudModelFallback?, repo: BluetoothHost, ctx: Context) {
    // collect suspends until the flow completes, and one collector instance handles every emitted
    // state.
    repo.sendJob.flow.collect(SnapshotCollector(fallback, repo, ctx))
}
