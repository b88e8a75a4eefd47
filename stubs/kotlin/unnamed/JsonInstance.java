package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx-serialization-json's Json made by its builder, as the first commit's copy names it.
 */
public final class JsonInstance extends JsonFormat {
    public JsonInstance(JsonConfig config, SerializersModule module) {
        super(config, module);
    }
}
