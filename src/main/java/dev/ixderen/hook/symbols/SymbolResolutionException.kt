package dev.ixderen.hook.symbols

/**
 * A symbol of a bundle could not be resolved in the scope's APK.
 */
class SymbolResolutionException(
    val bundleId: String,
    message: String,
    cause: Throwable? = null,
) : IllegalStateException("$bundleId: $message", cause)
