package unnamed;

/**
 * kotlinx-serialization-json's JsonBuilder as the first commit's copy holds it: the settings a
 * configure block may change.
 */
public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean isLenient;
    public boolean ignoreUnknownKeys;
}
