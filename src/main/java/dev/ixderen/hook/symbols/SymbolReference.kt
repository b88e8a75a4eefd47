package dev.ixderen.hook.symbols

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale

import org.luckypray.dexkit.util.NativeReflect

import unnamed.ClassResolver
import unnamed.FieldDescriptor
import unnamed.MethodDescriptor
import unnamed.toClassName
import unnamed.toDescriptor

/**
 * Lightweight value-object describing a dex symbol (class, field, method) by its full descriptor.
 * [equals]/[hashCode] uses a value-based check using both members.
 *
 * @param kind The type of this symbol.
 * @param descriptor Its fully-qualified descriptor, see [SymbolDescriptor].
 *
 * @property kind See [SymbolKind].
 * @property descriptor See [SymbolDescriptor].
 * @throws IllegalArgumentException If [descriptor] is not valid for [kind].
 */
data class SymbolReference(
    val kind: SymbolKind,
    val descriptor: String
) {
    /**
     * Every instance, including those made by copy(), holds a descriptor valid for its kind. The
     * resolve methods parse it without further checks.
     */
    init {
        if (!SymbolDescriptor.isValid(kind, descriptor)) {
            // Locale.ROOT keeps the message independent of the default locale, such as the
            // dotted/dotless i rules in Turkish.
            throw IllegalArgumentException("invalid ${kind.name.lowercase(Locale.ROOT)} descriptor: $descriptor")
        }
    }

    /**
     * Attempt to resolve this symbol reference as a [Class].
     *
     * @param loader Some classloader obv.
     * @return [Class] reference.
     * @throws IllegalArgumentException If [kind] is not [SymbolKind.CLASS].
     */
    fun resolveClass(loader: ClassLoader): Class<*> {
        // Any other kind falls through to the IllegalArgumentException below.
        if (kind == SymbolKind.CLASS) {
            return ClassResolver.resolve(descriptor.toClassName(), loader)
        }

        throw IllegalArgumentException("symbol is not a class: $descriptor")
    }

    /**
     * Attempt to resolve this symbol reference as a [Constructor].
     *
     * @param loader Some classloader obv.
     * @return [Constructor] reference.
     * @throws IllegalArgumentException If [kind] is not [SymbolKind.METHOD], or if it does not follow
     * a constructor (`<init>`) descriptor. If you want to resolve a method with an arbitrary
     * method name, use [resolveMethod].
     * @throws NoSuchMethodException If parameter types are missing or no matching constructor is found.
     */
    fun resolveConstructor(loader: ClassLoader): Constructor<*> {
        // Constructors are stored with the METHOD kind and are told apart only by the <init> name.
        if (kind == SymbolKind.METHOD) {
            val methodDescriptor = MethodDescriptor(descriptor)
            val sig = methodDescriptor.fullSignature
            val name = methodDescriptor.name

            if (name == "<init>") {
                val declaringClass = ClassResolver.resolve(methodDescriptor.className, loader)
                // A missing parameter class is rethrown as NoSuchMethodException with the original
                // as cause, so callers handle one exception type. A failure resolving the
                // declaring class above propagates unchanged.
                val arrayResult = runCatching { ClassResolver.resolveAll(loader, methodDescriptor.allParamTypes) }
                arrayResult.exceptionOrNull()?.let { cause ->
                    throw NoSuchMethodException(
                        "Constructor $methodDescriptor not available: parameter type(s) missing"
                    ).apply {
                        initCause(cause)
                    }
                }
                val arr = arrayResult.getOrThrow()

                // Fast path: direct declaredConstructor lookup.
                var ctor: Constructor<*>? = runCatching {
                    // Constructors are not inherited, so only declaringClass is searched and there
                    // is no hierarchy walk here.
                    declaringClass.getDeclaredConstructor(*arr).apply {
                        isAccessible = true
                    }
                }.getOrNull()

                // This is reached when the fast lookup throws, for example because no constructor
                // takes exactly these resolved types.
                if (ctor == null) {
                    // Match by descriptor among all declared constructors.
                    ctor = runCatching {
                        var found: Constructor<*>? = null
                        for (declaredCtor in declaringClass.getDeclaredConstructors()) {
                            val paramDescriptor =
                                "(" + declaredCtor.parameterTypes.joinToString("") {
                                    it.toDescriptor()
                                } + ")V"
                            // This only matches when sig.value is exactly the parameter
                            // descriptors wrapped in parentheses followed by V.
                            if (paramDescriptor == sig.value) {
                                found = declaredCtor
                                found.isAccessible = true
                                break
                            }
                        }
                        found
                    }.getOrNull()
                        ?: run {
                            // Fall back to a JNI lookup.
                            ((NativeReflect.getReflectedMethod(
                                declaringClass, name, sig.value, false
                            ) ?: throw NoSuchMethodException("Constructor $methodDescriptor not found"))
                                as Constructor<*>).apply { isAccessible = true }
                        }
                }

                // ctor is non-null here, because the JNI fallback either returns a constructor or
                // throws.
                return ctor.apply { isAccessible = true }
            } else {
                throw IllegalArgumentException("$methodDescriptor not a constructor")
            }
        }

        throw IllegalArgumentException("symbol is not a constructor: $descriptor")
    }

    /**
     * Resolve this symbol to a [Field].
     *
     * @param loader Some classloader obv.
     * @return [Field] reference.
     * @throws IllegalArgumentException If [kind] is not [SymbolKind.FIELD].
     * @throws NoSuchFieldException If the field type is missing or no matching field is found.
     */
    fun resolveField(loader: ClassLoader): Field {
        if (kind == SymbolKind.FIELD) {
            val fieldDescriptor = FieldDescriptor(descriptor)
            val declaringClass = ClassResolver.resolve(fieldDescriptor.className, loader)
            val fieldName = fieldDescriptor.name
            // The type is resolved up front because the first walk compares Class objects. A
            // missing type becomes NoSuchFieldException with the original as cause.
            val fieldType = runCatching { ClassResolver.resolve(fieldDescriptor.typeName, loader) }
                .getOrElse { cause ->
                    throw NoSuchFieldException("Field $fieldDescriptor not available: type missing")
                        .apply {
                            initCause(cause)
                        }
                }

            // Walk up the class hierarchy for a field matching by name and resolved type.
            var field: Field? = null
            var fieldSearch: Class<*>? = declaringClass
            while (fieldSearch != null) {
                val searchClass: Class<*> = fieldSearch
                val foundField = runCatching<Field?> {
                    searchClass.getDeclaredField(fieldName).apply {
                        isAccessible = true
                    }
                }.getOrNull()
                // A same-named field of another type, such as a shadowing field in a subclass, is
                // skipped and the search continues in the superclass.
                if (foundField != null && foundField.type == fieldType) {
                    field = foundField
                    break
                }

                // Only the superclass chain is walked, and interfaces are never visited.
                // superclass is null past Object, which ends the loop.
                fieldSearch = searchClass.superclass
            }

            return if (field != null) {
                field.apply { isAccessible = true }
            } else {
                // Compare type descriptors instead; a failing lookup ends the walk.
                fieldSearch = declaringClass
                // The loop stops at the first class with a match. A class with none leaves field
                // null, so the search goes on upward.
                while (fieldSearch != null && field == null) {
                    val searchClass: Class<*> = fieldSearch
                    val searchResult = runCatching<Field?> {
                        var match: Field? = null
                        for (f in searchClass.declaredFields) {
                            if (fieldName == f.name) {
                                // This compares descriptor strings rather than Class objects, so
                                // it matches even when f.type was loaded by a different loader
                                // than fieldType.
                                if (fieldDescriptor.typename.value == f.type.toDescriptor()) {
                                    match = f
                                    f.isAccessible = true
                                    break
                                }
                            }
                        }
                        match
                    }
                    // A class whose declaredFields throws ends the walk. The JNI lookup is then
                    // tried on declaringClass only, not on the class that failed.
                    if (searchResult.isFailure) {
                        break
                    }
                    field = searchResult.getOrNull()

                    fieldSearch = searchClass.superclass
                }
                return if (field != null) {
                    field.apply { isAccessible = true }
                } else {
                    // Fall back to JNI lookup.
                    val fallbackField = NativeReflect.getReflectedField(
                        declaringClass, fieldName, fieldDescriptor.typename.value, null
                    )
                        ?: throw NoSuchFieldException("Field $fieldDescriptor not found")

                    return fallbackField.apply { isAccessible = true }
                }
            }
        }

        throw IllegalArgumentException("symbol is not a field: $descriptor")
    }

    /**
     * Resolve this symbol to a [Method].
     *
     * @param loader Some classloader obv.
     * @return [Method] reference.
     * @throws IllegalArgumentException If [kind] is not [SymbolKind.METHOD], or if it refers to
     * a constructor or class initializer (`<init>` and `<clinit>`). Use [resolveConstructor]
     * to resolve a constructor instead.
     * @throws NoSuchMethodException If parameter or return types are missing or no matching method is found.
     */
    fun resolveMethod(loader: ClassLoader): Method {
        if (kind == SymbolKind.METHOD) {
            val methodDescriptor = MethodDescriptor(descriptor)
            val name = methodDescriptor.name

            // <clinit> cannot be returned as a Method, and <init> belongs to resolveConstructor,
            // so both are rejected.
            if (name != "<clinit>" && name != "<init>") {
                val declaringClass = ClassResolver.resolve(methodDescriptor.className, loader)

                val paramTypesResult =
                    runCatching { ClassResolver.resolveAll(loader, methodDescriptor.allParamTypes) }
                paramTypesResult.exceptionOrNull()?.let { cause ->
                    throw NoSuchMethodException("Method $methodDescriptor not available: parameter type(s) missing")
                        .apply {
                            initCause(cause)
                        }
                }
                val paramTypes = paramTypesResult.getOrThrow()

                // The return type is resolved so the walk below can compare it by Class identity.
                // A failure is wrapped like a missing parameter type.
                val returnTypeResult = runCatching { ClassResolver.resolve(methodDescriptor.typeName, loader) }
                returnTypeResult.exceptionOrNull()?.let { cause ->
                    throw NoSuchMethodException("Method $methodDescriptor not available: return type missing")
                        .apply {
                            initCause(cause)
                        }
                }
                val returnType = returnTypeResult.getOrThrow()

                // Find declared method, matching by name and return type (argument types are
                // already matched by getDeclaredMethod). Two methods may share name and arguments
                // but return different types, so the return type is needed to obtain a unique method.
                var declaredMethod: Method? = null
                var methodSearch: Class<*>? = declaringClass
                while (methodSearch != null) {
                    val searchClass: Class<*> = methodSearch
                    val foundMethod: Method? = runCatching<Method?> {
                        searchClass.getDeclaredMethod(
                            name, *paramTypes
                        ).apply {
                            isAccessible = true
                        }
                    }.getOrNull()

                    // getDeclaredMethod returns only one of the methods sharing this name and
                    // these parameters. If its return type differs, the walk moves on to the
                    // superclass, and the second pass below catches a sibling in the same class.
                    if (foundMethod != null && foundMethod.returnType == returnType) {
                        declaredMethod = foundMethod
                        break
                    }

                    methodSearch = searchClass.superclass
                }

                return if (declaredMethod != null) {
                    declaredMethod.apply { isAccessible = true }
                } else {
                    // Compare full signatures instead; a failing lookup ends the walk.
                    methodSearch = declaringClass
                    while (methodSearch != null && declaredMethod == null) {
                        val searchClass: Class<*> = methodSearch
                        val searchResult = runCatching<Method?> {
                            var match: Method? = null
                            for (method in searchClass.declaredMethods) {
                                if (name == method.name) {
                                    val methodSig =
                                        "(" + method.parameterTypes.joinToString("") {
                                            it.toDescriptor()
                                        } + ")" + method.returnType.toDescriptor()

                                    // The full signature includes the return type, so this can
                                    // pick the same-named overload that getDeclaredMethod did not
                                    // return.
                                    if (methodDescriptor.fullSignature.value == methodSig) {
                                        match = method
                                        method.isAccessible = true
                                        break
                                    }
                                }
                            }

                            match
                        }
                        // runCatching also catches linkage errors from declaredMethods. Any
                        // failure stops the walk here, and the JNI lookup below then starts from
                        // declaringClass alone.
                        if (searchResult.isFailure) {
                            break
                        }
                        declaredMethod = searchResult.getOrNull()

                        methodSearch = searchClass.superclass
                    }

                    return if (declaredMethod != null) {
                        declaredMethod.apply { isAccessible = true }
                    } else {
                        // Fall back to JNI lookup.
                        val fallbackMethod = (NativeReflect.getReflectedMethod(
                            declaringClass, name, methodDescriptor.fullSignature.value, null
                        )
                            ?: throw NoSuchMethodException("Method $methodDescriptor not found")) as Method

                        return fallbackMethod.apply { isAccessible = true }
                    }
                }
            } else {
                throw IllegalArgumentException("$methodDescriptor not a method")
            }
        }

        throw IllegalArgumentException("symbol is not a method: $descriptor")
    }

}
