package unnamed;

/**
 * Compose UI's Modifier companion, the empty modifier a chain starts from (NoopModifier is it).
 */
public interface BaseModifier extends Modifier {
    NoopModifier INSTANCE = NoopModifier.instance;
}
