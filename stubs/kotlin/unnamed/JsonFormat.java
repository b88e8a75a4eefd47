package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * kotlinx-serialization-json's Json as the first commit's copy holds it: a configuration and a
 * module; it encodes through the served Json set up from them.
 */
public class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(new JsonConfig(false, false, false, "    ", "type", true,
            ClassDiscriminatorMode.POLYMORPHIC, false), SerializersModuleBuildersKt.EmptySerializersModule());
    public static final JsonFormat instance = DEFAULT;
    public final JsonConfig config;
    public final SerializersModule module;
    private final Json json;

    public JsonFormat(JsonConfig config, SerializersModule module) {
        this.config = config;
        this.module = module;
        // Settings not copied here, prettyPrint among them, keep Json.Default's values, and
        // config.prettyPrintIndent is never passed to the builder.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(config.encodeDefaults);
            builder.setIgnoreUnknownKeys(config.ignoreUnknownKeys);
            builder.setLenient(config.isLenient);
            builder.setClassDiscriminator(config.classDiscriminator);
            builder.setExplicitNulls(config.explicitNulls);
            builder.setClassDiscriminatorMode(config.discriminatorMode);
            builder.setUseArrayPolymorphism(config.useArrayPolymorphism);
            builder.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
