package dev.ixderen.hook

// Releases the lease once the Sound Connect process holding it has died.
internal fun releaseLeaseOnDeath(leaseId: String) = SonyEngineHost.releaseOfficialAppLease(leaseId, "Sound Connect process died")
