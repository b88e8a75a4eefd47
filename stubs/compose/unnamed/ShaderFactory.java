package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the blur library's shader cache: one shader per name, built from its source on first
 * use. database is the cache as the sharp pass reads it; createShader is getOrCreate under the
 * name the blur pass calls.
 */
public final class ShaderFactory {
    public final ShaderFactory database = this;
    private final Map<String, ShaderBuilder> shaders = new HashMap<>();

    public ShaderBuilder getOrCreate(String name, String source) {
        return shaders.computeIfAbsent(name, key -> new ShaderBuilder(source));
    }

    public ShaderBuilder createShader(String name, String source) {
        return getOrCreate(name, source);
    }
}
