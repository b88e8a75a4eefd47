package unnamed;

/**
 * Compose UI's Modifier companion under the names some screens read it by (NoopModifier is it).
 */
public interface ModifierDefaults extends BaseModifier {
    NoopModifier instance = NoopModifier.instance;
    NoopModifier NONE = NoopModifier.instance;
    NoopModifier noopModifier = NoopModifier.instance;
}
