package dev.ixderen.hook.symbols

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * A bundle's symbols as resolved for one scope, by key; hooks turn them into members of the
 * scope's classes.
 */
class ResolvedSymbolBundle(
    val id: String,
    val references: Map<String, SymbolReference>,
    private val classLoader: ClassLoader,
) {
    fun method(key: String): Method = reference(key).resolveMethod(classLoader)

    fun constructor(key: String): Constructor<*> = reference(key).resolveConstructor(classLoader)

    private fun reference(key: String): SymbolReference =
        references[key] ?: throw SymbolResolutionException(id, "no symbol $key")
}
