package unnamed;

/**
 * Stand-in for statics R8 merged under a lost name: asNode makes a shader the effect that feeds its
 * child input (createRuntimeShaderEffect). The stand-in shader has no platform shader, so the effect
 * has no platform effect: nothing is drawn.
 */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static ShaderEffect asNode(ShaderBuilder shader, String childName) {
        return new ShaderEffect();
    }
}
