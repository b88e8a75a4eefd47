package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the blur library's runtime shader: its source and the uniforms its passes set.
 * Nothing is drawn, so the uniforms are only kept.
 */
public final class ShaderBuilder {
    public final String source;
    public final Map<String, float[]> uniforms = new LinkedHashMap<>();

    public ShaderBuilder(String source) {
        this.source = source;
    }

    public void setFloat(String name, float value) {
        uniforms.put(name, new float[] {value});
    }

    public void setFloat2(String name, float first, float second) {
        uniforms.put(name, new float[] {first, second});
    }

    public void setPair(String name, float first, float second) {
        setFloat2(name, first, second);
    }
}
