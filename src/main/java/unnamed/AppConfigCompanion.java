package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AppConfig's companion: the serializer of the config kept as JSON in config_json.
 */
public final class AppConfigCompanion {
    public final KSerializer serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
