package unnamed

/**
 * A field descriptor in dex form, "Lcom/a/B;->name:I", split into its parts.
 */
class FieldDescriptor(private val descriptor: String) {
    private val match = PATTERN.matchEntire(descriptor)
        ?: throw IllegalArgumentException("invalid field descriptor: $descriptor")

    val className: String = match.groupValues[1].toClassName()
    val name: String = match.groupValues[2]

    /** The type's descriptor, "I". */
    val typename: MatchGroup = match.groups[3]!!

    /** The type's Java name. */
    val typeName: String = typename.value.toClassName()

    override fun toString(): String = descriptor

    private companion object {
        val PATTERN = Regex("""(L[^;]+;)->([^:]+):(.+)""")
    }
}
