package unnamed

/**
 * A method or constructor descriptor in dex form, "Lcom/a/B;->name(IJ)V", split into its parts;
 * type parts are given as Java names.
 */
class MethodDescriptor(private val descriptor: String) {
    private val match = PATTERN.matchEntire(descriptor)
        ?: throw IllegalArgumentException("invalid method descriptor: $descriptor")

    val className: String = match.groupValues[1].toClassName()
    val name: String = match.groupValues[2]

    /** The parameter and return descriptors, "(IJ)V". */
    val fullSignature: MatchGroup = match.groups[3]!!
    val allParamTypes: List<String> = match.groupValues[4].splitTypeDescriptors().map { it.toClassName() }

    /** The return type's Java name. */
    val typeName: String = match.groupValues[5].toClassName()

    override fun toString(): String = descriptor

    private companion object {
        val PATTERN = Regex("""(L[^;]+;)->([^(]+)(\(([^)]*)\)(.+))""")
    }
}
