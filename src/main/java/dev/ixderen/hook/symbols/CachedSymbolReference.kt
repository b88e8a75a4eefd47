/*
 * Serializable form of SymbolReference that stores the kind as its enum constant name; from and
 * toReference convert between the two forms.
 */
package dev.ixderen.hook.symbols

import kotlinx.serialization.Serializable

@Serializable
data class CachedSymbolReference(
    val kind: String,
    val descriptor: String,
) {
    fun toReference(): SymbolReference {
        // valueOf throws IllegalArgumentException when the stored name matches no SymbolKind
        // constant.
        return SymbolReference(SymbolKind.valueOf(kind), descriptor)
    }

    companion object {
        fun from(reference: SymbolReference): CachedSymbolReference {
            return CachedSymbolReference(kind = reference.kind.name, descriptor = reference.descriptor)
        }
    }
}
