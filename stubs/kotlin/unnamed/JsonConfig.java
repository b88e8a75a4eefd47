package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * kotlinx-serialization-json's configuration as the first commit's copy holds it.
 */
public final class JsonConfig {
    /**
     * Only eight settings are held here; kotlinx-serialization's JsonConfiguration also has
     * others, such as prettyPrint and coerceInputValues.
     */
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean explicitNulls;
    public final ClassDiscriminatorMode discriminatorMode;
    public final boolean useArrayPolymorphism;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, String prettyPrintIndent,
            String classDiscriminator, boolean explicitNulls, ClassDiscriminatorMode discriminatorMode,
            boolean useArrayPolymorphism) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.explicitNulls = explicitNulls;
        this.discriminatorMode = discriminatorMode;
        this.useArrayPolymorphism = useArrayPolymorphism;
    }
}
