package dev.ixderen.hook.symbols

/**
 * Receives the diagnostics of symbol resolution.
 */
fun interface SymbolDiagnosticSink {
    fun emit(diagnostic: SymbolDiagnostic)
}
