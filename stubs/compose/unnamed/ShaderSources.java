package unnamed;

/**
 * Stand-in for the blur library's sharp loop shaders: the tap count for a radius and the shader
 * source with that many taps, which here only passes its child through.
 */
public final class ShaderSources {
    public static int tapCount(float maxRadius) {
        return (int) Math.ceil(maxRadius) + 1;
    }

    public static String buildSource(int taps, boolean masked) {
        return ShaderNames.shaderName(taps, masked);
    }
}
