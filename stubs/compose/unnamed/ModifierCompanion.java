package unnamed;

/**
 * Compose UI's Modifier companion under the name some screens read it by (NoopModifier is it).
 */
public interface ModifierCompanion extends BaseModifier {
}
