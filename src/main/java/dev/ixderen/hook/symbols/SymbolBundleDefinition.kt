package dev.ixderen.hook.symbols

/**
 * A named set of symbols that the hooks of one scope read, resolved once per APK.
 */
interface SymbolBundleDefinition {
    /** The bundle's name in logs and in the symbol cache. */
    val id: String
        get() = javaClass.simpleName
}
