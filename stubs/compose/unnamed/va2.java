package unnamed;

/**
 * Compose text's ShaderBrushSpan under the name R8 gave it: a span painted with a shader brush,
 * whose size state (f) the paragraph sets to its own size.
 */
public final class va2 {
    public MutableStateHolder f;
}
