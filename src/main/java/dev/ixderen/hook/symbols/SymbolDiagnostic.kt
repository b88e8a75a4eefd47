package dev.ixderen.hook.symbols

/**
 * 按 bundle 与阶段记录的诊断消息。
 */
data class SymbolDiagnostic(
    val bundleId: String,
    val phase: String,
    val message: String,
)
