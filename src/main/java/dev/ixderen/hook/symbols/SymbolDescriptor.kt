package dev.ixderen.hook.symbols

/**
 * The descriptor forms of dex symbols: a class "Lcom/a/B;", a method "Lcom/a/B;->name(I)V", a
 * field "Lcom/a/B;->name:I".
 */
object SymbolDescriptor {
    private const val TYPE = """\[*(?:[ZBCSIJFD]|L[^;]+;)"""
    private val CLASS = Regex("""\[*L[^;]+;""")
    private val METHOD = Regex("""L[^;]+;->[^(:]+\(($TYPE)*\)(V|$TYPE)""")
    private val FIELD = Regex("""L[^;]+;->[^(:]+:$TYPE""")

    fun isValid(kind: SymbolKind, descriptor: String): Boolean = when (kind) {
        SymbolKind.CLASS -> CLASS.matches(descriptor)
        SymbolKind.METHOD -> METHOD.matches(descriptor)
        SymbolKind.FIELD -> FIELD.matches(descriptor)
    }
}
