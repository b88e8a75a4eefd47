package unnamed;

/**
 * Stand-in for the blur library's Gaussian loop shaders: the kernel bucket of a radius and the
 * shader source for it. Nothing is drawn, so the source only passes its child through.
 */
public final class ShaderNames {
    public static int kernelIndex(float radius) {
        return (int) Math.ceil(radius);
    }

    public static String shaderName(int kernel, boolean masked) {
        return "uniform shader child; half4 main(float2 p) { return child.eval(p); }";
    }
}
