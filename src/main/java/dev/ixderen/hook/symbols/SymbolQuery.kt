package dev.ixderen.hook.symbols

import org.luckypray.dexkit.DexKitBridge
import org.luckypray.dexkit.query.FindClass
import org.luckypray.dexkit.query.FindMethod
import org.luckypray.dexkit.query.matchers.ClassMatcher
import org.luckypray.dexkit.query.matchers.MethodMatcher
import unnamed.toClassName

/**
 * A bundle's access to DexKit while it resolves: every symbol it asks for must have exactly one
 * candidate in the APK, or resolution fails with a [SymbolResolutionException].
 */
interface SymbolQuery : AutoCloseable {
    val bridge: DexKitBridge

    /** The single candidate descriptor; none or several throw. */
    fun requireUnique(what: String, candidates: Collection<String>): String

    fun findClass(what: String, matcher: ClassMatcher): SymbolReference = SymbolReference(
        SymbolKind.CLASS,
        requireUnique(what, bridge.findClass(FindClass.create().matcher(matcher)).map { it.descriptor }),
    )

    fun findMethod(what: String, matcher: MethodMatcher): SymbolReference = SymbolReference(
        SymbolKind.METHOD,
        requireUnique(what, bridge.findMethod(FindMethod.create().matcher(matcher)).map { it.descriptor }),
    )

    /** The method [name] declared by the class [owner], described as "[what] [name]". */
    fun findMethodOf(owner: SymbolReference, what: String, name: String): SymbolReference =
        findMethod("$what $name", MethodMatcher.create().declaredClass(owner.descriptor.toClassName()).name(name))

    override fun close()
}
