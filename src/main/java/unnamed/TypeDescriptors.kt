package unnamed

/**
 * Conversions between dex type descriptors ("Lcom/a/B;", "I", "[J") and Java names ("com.a.B",
 * "int", "long[]").
 */
private val primitiveNames = mapOf(
    'Z' to "boolean", 'B' to "byte", 'C' to "char", 'S' to "short", 'I' to "int",
    'J' to "long", 'F' to "float", 'D' to "double", 'V' to "void",
)

/** The Java name of a type descriptor, e.g. "[Ljava/lang/String;" gives "java.lang.String[]". */
fun String.toClassName(): String = when {
    startsWith("[") -> substring(1).toClassName() + "[]"
    startsWith("L") && endsWith(";") -> substring(1, length - 1).replace('/', '.')
    length == 1 && this[0] in primitiveNames -> primitiveNames.getValue(this[0])
    else -> throw IllegalArgumentException("invalid type descriptor: $this")
}

/** The type descriptor of a class, e.g. int[] gives "[I". */
fun Class<*>.toDescriptor(): String = when {
    isArray -> "[" + componentType!!.toDescriptor()
    isPrimitive -> primitiveNames.entries.first { it.value == name }.key.toString()
    else -> "L" + name.replace('.', '/') + ";"
}

/** Splits a run of type descriptors, e.g. "I[JLa/B;" gives ["I", "[J", "La/B;"]. */
fun String.splitTypeDescriptors(): List<String> {
    val types = ArrayList<String>()
    var start = 0
    while (start < length) {
        var end = start
        while (this[end] == '[') end++
        end = if (this[end] == 'L') indexOf(';', end) + 1 else end + 1
        types.add(substring(start, end))
        start = end
    }
    return types
}
