package dev.ixderen.hook.symbols

/**
 * What a [SymbolReference] names; constructors are methods named `<init>`.
 */
enum class SymbolKind {
    CLASS,
    METHOD,
    FIELD,
}
